/*
 * Defines a GraphQL query that takes no variables, sends a fixed document through the Apollo
 * runtime and turns the JSON reply into a chain of immutable value objects: Data holds Result,
 * Result holds Vendor, Vendor holds Settlements, and Settlements holds a list of Settlement. Every
 * parse overload ends in the runtime's response parser, which calls responseFieldMapper(); each
 * Mapper reads its own fields and hands nested objects to the child Mapper it keeps as a field.
 * Each value class lists its fields in a static ResponseField array, and its Mapper and marshaller
 * both read and write by index into that array. Each value class also caches its toString and
 * hashCode in transient volatile fields.
 */
package ir.bratera.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import ir.bratera.graphql.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Query for the signed-in vendor's last settlement: its id and when it was set and paid.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetSettlementsReportQuery implements Query<GetSettlementsReportQuery.Data, GetSettlementsReportQuery.Data, Operation.Variables> {
    // Minified once, when the class is initialised. The aliases "result" (for currentUser) and
    // "settlement" (for items) are the response names that the ResponseField arrays below look up,
    // so renaming an alias here means changing those arrays to match. __typename is requested at
    // every level because every value class requires it to be non-null.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getSettlementsReport {\n" +
            "  result: currentUser {\n" +
            "    __typename\n" +
            "    vendor {\n" +
            "      __typename\n" +
            "      settlements(filter: {limit: 1}) {\n" +
            "        __typename\n" +
            "        settlement: items {\n" +
            "          __typename\n" +
            "          id\n" +
            "          paidAt\n" +
            "          setAt\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );
    // One shared instance, returned by name(); its value matches the operation name written in the
    // query document.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getSettlementsReport";
        }
    };

    // Holds no state, so any two instances describe the same request.
    public GetSettlementsReportQuery() {
    }

    // The Builder has no setters, so this gives the same result as calling the constructor
    // directly.
    public static GetSettlementsReportQuery.Builder builder() {
        return new GetSettlementsReportQuery.Builder();
    }

    // Passes the caller's choice of auto-persisting, whether to include the document, and scalar
    // adapters straight to the Apollo composer.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    // Defaults to no auto-persisting, with the full query document in the body and the default
    // scalar adapters.
    @Override
    public okio.ByteString composeRequestBody() {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Same defaults as the no-argument overload, except that the caller supplies the adapters used
    // for the custom scalar fields.
    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    // Uses the default adapters; with those, the ID and date-time fields must still come out as
    // Strings, or the casts in Settlement.Mapper fail.
    @Override
    public com.apollographql.apollo.api.Response<GetSettlementsReportQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetSettlementsReportQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Copies the bytes into a fresh okio Buffer so that ByteString input takes the same
    // BufferedSource path as streamed input.
    @Override
    public com.apollographql.apollo.api.Response<GetSettlementsReportQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    // Every parse overload ends here. The runtime parser reads the JSON, passes the "data" object
    // to responseFieldMapper() and wraps the result and any errors in a Response.
    @Override
    public com.apollographql.apollo.api.Response<GetSettlementsReportQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Returns a new Data.Mapper on each call. Building it also builds the whole chain of nested
    // mappers, because each Mapper creates its child Mapper as a field.
    public ResponseFieldMapper<GetSettlementsReportQuery.Data> responseFieldMapper() {
        return new GetSettlementsReportQuery.Data.Mapper();
    }

    // The document declares no variables, so the shared empty instance is enough.
    public Operation.Variables variables() {
        return Operation.EMPTY_VARIABLES;
    }

    // A fixed identifier string that the request composer can send with the body, for example when
    // auto-persisting is requested. Keep it in step with QUERY_DOCUMENT if the document changes.
    public String operationId() {
        return "3171ffe087c9892be022abfa99be32c6a46ef60b03b6aa81c5b486333c127a1d";
    }

    // Identity, because Data serves as both the parsed type and the wrapped type in the Query
    // generics.
    public GetSettlementsReportQuery.Data wrapData(GetSettlementsReportQuery.Data data) {
        return data;
    }

    // One settlement item. Only __typename is required; id, paidAt and setAt may each be null when
    // the server omits them or returns null.
    public static class Settlement {
        /**
         * The index order here (typename, id, paidAt, setAt) is the order the marshaller writes
         * and the Mapper reads. id and the two timestamps are custom scalars, so they pass through
         * the ScalarTypeAdapters given to parse.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("paidAt", "paidAt", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList()), ResponseField.forCustomType("setAt", "setAt", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList())};
        final String __typename;
        final String id;
        final String paidAt;
        final String setAt;
        /**
         * Caches for toString and hashCode. They are transient so they are not serialised, and
         * volatile so a value written by one thread is seen by others.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. A null there throws NullPointerException with the given
         * message, which lets equals and hashCode call methods on it without a null guard.
         */
        public Settlement(String __typename, String id, String paidAt, String setAt) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.paidAt = paidAt;
            this.setAt = setAt;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getId() {
            return this.id;
        }

        public String getPaidAt() {
            return this.paidAt;
        }

        public String getSetAt() {
            return this.setAt;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                // Writes the fields in the same order and under the same ResponseField entries the
                // Mapper reads, so a written object can be read back into an equal one.
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettlementsReportQuery.Settlement.$responseFields[0], GetSettlementsReportQuery.Settlement.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetSettlementsReportQuery.Settlement.$responseFields[1], GetSettlementsReportQuery.Settlement.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField) GetSettlementsReportQuery.Settlement.$responseFields[2], GetSettlementsReportQuery.Settlement.this.paidAt);
                    writer.writeCustom((ResponseField.CustomTypeField) GetSettlementsReportQuery.Settlement.$responseFields[3], GetSettlementsReportQuery.Settlement.this.setAt);
                }
            };
        }

        /**
         * Built lazily on the first call. Two threads racing here can both build the string, but
         * both get the same text, so either write is fine.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Settlement{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "paidAt=" + this.paidAt + ", " + "setAt=" + this.setAt + "}";
            }

            return this.$toString;
        }

        /**
         * Compares every field. The nullable fields count as equal when both sides are null, and
         * __typename is compared directly because the constructor rejects null.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettlementsReportQuery.Settlement) {
                GetSettlementsReportQuery.Settlement that = (GetSettlementsReportQuery.Settlement) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.paidAt == null ? that.paidAt == null : this.paidAt.equals(that.paidAt)) && (this.setAt == null ? that.setAt == null : this.setAt.equals(that.setAt));
            } else {
                return false;
            }
        }

        /**
         * Folds each field in with multiply-then-xor, using 0 for a null field. For example, if
         * every nullable field is null, h = ((((1*1000003)^th)*1000003)*1000003)*1000003, where th
         * is the typename's hash.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.paidAt == null ? 0 : this.paidAt.hashCode();
                h *= 1000003;
                h ^= this.setAt == null ? 0 : this.setAt.hashCode();
                // The hash is stored before the flag is set. Because the flag is volatile, a
                // thread that sees it as true also sees the stored hash; the reverse order could
                // return a stale 0.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Stateless, so one instance can be reused for every item in a list.
         */
        public static final class Mapper implements ResponseFieldMapper<GetSettlementsReportQuery.Settlement> {

            public Mapper() {
            }

            public GetSettlementsReportQuery.Settlement map(ResponseReader reader) {
                String __typename = reader.readString(GetSettlementsReportQuery.Settlement.$responseFields[0]);
                // The casts assume the adapter for each custom type yields a String. An adapter
                // that returns another type makes these lines throw ClassCastException.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetSettlementsReportQuery.Settlement.$responseFields[1]);
                String paidAt = (String) reader.readCustomType((ResponseField.CustomTypeField) GetSettlementsReportQuery.Settlement.$responseFields[2]);
                String setAt = (String) reader.readCustomType((ResponseField.CustomTypeField) GetSettlementsReportQuery.Settlement.$responseFields[3]);
                return new GetSettlementsReportQuery.Settlement(__typename, id, paidAt, setAt);
            }
        }
    }

    // The settlements connection for a vendor. Its items arrive under the alias "settlement".
    public static class Settlements {
        /**
         * The list field's response name is the alias "settlement" and its field name is "items".
         * It is nullable, so a missing or null list gives a null settlement field rather than an
         * empty list.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forList("settlement", "items", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final List<Settlement> settlement;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * The list is stored as given, so an outside change to it shows up here. The cached
         * toString and hashCode would then be stale.
         */
        public Settlements(String __typename, List<Settlement> settlement) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.settlement = settlement;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Settlement> getSettlement() {
            return this.settlement;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettlementsReportQuery.Settlements.$responseFields[0], GetSettlementsReportQuery.Settlements.this.__typename);
                    // Each item goes through its own marshaller. A null element is written as a
                    // null object, so the list keeps its length and positions.
                    writer.writeList(GetSettlementsReportQuery.Settlements.$responseFields[1], GetSettlementsReportQuery.Settlements.this.settlement, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetSettlementsReportQuery.Settlement item : (List<GetSettlementsReportQuery.Settlement>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Settlements{" + "__typename=" + this.__typename + ", " + "settlement=" + this.settlement + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettlementsReportQuery.Settlements) {
                GetSettlementsReportQuery.Settlements that = (GetSettlementsReportQuery.Settlements) o;
                // Uses List.equals, which depends on order: the same settlements in a different
                // order are not equal.
                return this.__typename.equals(that.__typename) && (this.settlement == null ? that.settlement == null : this.settlement.equals(that.settlement));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // A null list adds 0. Otherwise List.hashCode calls Settlement.hashCode on each
                // element, which fills each element's own cache.
                h ^= this.settlement == null ? 0 : this.settlement.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSettlementsReportQuery.Settlements> {
            /**
             * Created once per Settlements.Mapper and shared by all list items, which works
             * because Settlement.Mapper keeps no state.
             */
            final GetSettlementsReportQuery.Settlement.Mapper settlementFieldMapper = new GetSettlementsReportQuery.Settlement.Mapper();

            public Mapper() {
            }

            public GetSettlementsReportQuery.Settlements map(ResponseReader reader) {
                String __typename = reader.readString(GetSettlementsReportQuery.Settlements.$responseFields[0]);
                // The reader calls this ListReader once per JSON array element, and each element
                // is read as an object through the shared Settlement mapper.
                List<GetSettlementsReportQuery.Settlement> settlement = reader.readList(GetSettlementsReportQuery.Settlements.$responseFields[1], new ResponseReader.ListReader<GetSettlementsReportQuery.Settlement>() {
                    public GetSettlementsReportQuery.Settlement read(ResponseReader.ListItemReader listItemReader) {
                        return (GetSettlementsReportQuery.Settlement) listItemReader.readObject(new ResponseReader.ObjectReader<GetSettlementsReportQuery.Settlement>() {
                            public GetSettlementsReportQuery.Settlement read(ResponseReader reader) {
                                return Mapper.this.settlementFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetSettlementsReportQuery.Settlements(__typename, settlement);
            }
        }
    }

    // Holds the vendor's settlements, which may be null.
    public static class Vendor {
        /**
         * The arguments map repeats filter {limit: 1} from the document. Apollo uses field
         * arguments when it builds cache keys, so this map has to stay the same as the literal in
         * QUERY_DOCUMENT.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("settlements", "settlements", new UnmodifiableMapBuilder<String, Object>(1).put("filter", new UnmodifiableMapBuilder<String, Object>(1).put("limit", 1).build()).build(), true, Collections.emptyList())};
        final String __typename;
        final Settlements settlements;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Vendor(String __typename, Settlements settlements) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.settlements = settlements;
        }

        public String __typename() {
            return this.__typename;
        }

        public Settlements getSettlements() {
            return this.settlements;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettlementsReportQuery.Vendor.$responseFields[0], GetSettlementsReportQuery.Vendor.this.__typename);
                    // A null settlements is written as a null object instead of calling its
                    // marshaller.
                    writer.writeObject(GetSettlementsReportQuery.Vendor.$responseFields[1], GetSettlementsReportQuery.Vendor.this.settlements != null ? GetSettlementsReportQuery.Vendor.this.settlements.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Vendor{" + "__typename=" + this.__typename + ", " + "settlements=" + this.settlements + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettlementsReportQuery.Vendor) {
                GetSettlementsReportQuery.Vendor that = (GetSettlementsReportQuery.Vendor) o;
                // Compares through Settlements.equals, so the comparison goes down to every
                // Settlement item.
                return this.__typename.equals(that.__typename) && (this.settlements == null ? that.settlements == null : this.settlements.equals(that.settlements));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.settlements == null ? 0 : this.settlements.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSettlementsReportQuery.Vendor> {
            final GetSettlementsReportQuery.Settlements.Mapper settlementsFieldMapper = new GetSettlementsReportQuery.Settlements.Mapper();

            public Mapper() {
            }

            public GetSettlementsReportQuery.Vendor map(ResponseReader reader) {
                String __typename = reader.readString(GetSettlementsReportQuery.Vendor.$responseFields[0]);
                // The ObjectReader runs only when the JSON value is an object; otherwise
                // settlements stays null and Vendor accepts it.
                GetSettlementsReportQuery.Settlements settlements = (GetSettlementsReportQuery.Settlements) reader.readObject(GetSettlementsReportQuery.Vendor.$responseFields[1], new ResponseReader.ObjectReader<GetSettlementsReportQuery.Settlements>() {
                    public GetSettlementsReportQuery.Settlements read(ResponseReader reader) {
                        return Mapper.this.settlementsFieldMapper.map(reader);
                    }
                });
                return new GetSettlementsReportQuery.Vendor(__typename, settlements);
            }
        }
    }

    // The aliased currentUser object. Its only content is the nullable vendor.
    public static class Result {
        /**
         * The vendor field is nullable. A user with no vendor gives a Result with a null vendor,
         * not a parse error.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("vendor", "vendor", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Vendor vendor;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Result(String __typename, Vendor vendor) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.vendor = vendor;
        }

        public String __typename() {
            return this.__typename;
        }

        public Vendor getVendor() {
            return this.vendor;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettlementsReportQuery.Result.$responseFields[0], GetSettlementsReportQuery.Result.this.__typename);
                    // Writes the vendor subtree, or null, as in Vendor's own marshaller.
                    writer.writeObject(GetSettlementsReportQuery.Result.$responseFields[1], GetSettlementsReportQuery.Result.this.vendor != null ? GetSettlementsReportQuery.Result.this.vendor.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result{" + "__typename=" + this.__typename + ", " + "vendor=" + this.vendor + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettlementsReportQuery.Result) {
                GetSettlementsReportQuery.Result that = (GetSettlementsReportQuery.Result) o;
                // Equality follows the whole nested chain down to each Settlement through the
                // child equals methods.
                return this.__typename.equals(that.__typename) && (this.vendor == null ? that.vendor == null : this.vendor.equals(that.vendor));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.vendor == null ? 0 : this.vendor.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSettlementsReportQuery.Result> {
            final GetSettlementsReportQuery.Vendor.Mapper vendorFieldMapper = new GetSettlementsReportQuery.Vendor.Mapper();

            public Mapper() {
            }

            public GetSettlementsReportQuery.Result map(ResponseReader reader) {
                String __typename = reader.readString(GetSettlementsReportQuery.Result.$responseFields[0]);
                // Passes the nested JSON object to the Vendor mapper the class keeps as a field.
                GetSettlementsReportQuery.Vendor vendor = (GetSettlementsReportQuery.Vendor) reader.readObject(GetSettlementsReportQuery.Result.$responseFields[1], new ResponseReader.ObjectReader<GetSettlementsReportQuery.Vendor>() {
                    public GetSettlementsReportQuery.Vendor read(ResponseReader reader) {
                        return Mapper.this.vendorFieldMapper.map(reader);
                    }
                });
                return new GetSettlementsReportQuery.Result(__typename, vendor);
            }
        }
    }

    // The root of the parsed response, and the type that parse returns inside Response.
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The only top-level field. Its response name is the alias "result" and its field name is
         * currentUser, and it may be null.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("result", "currentUser", (Map) null, true, Collections.emptyList())};
        final Result result;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * The result is not checked, so a null currentUser gives a Data with a null result.
         * Callers must check getResult() and each getter below it before going deeper.
         */
        public Data(Result result) {
            this.result = result;
        }

        public Result getResult() {
            return this.result;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // The root marshaller; it writes the whole tree by calling down through each
                    // nested marshaller.
                    writer.writeObject(GetSettlementsReportQuery.Data.$responseFields[0], GetSettlementsReportQuery.Data.this.result != null ? GetSettlementsReportQuery.Data.this.result.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{" + "result=" + this.result + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettlementsReportQuery.Data) {
                GetSettlementsReportQuery.Data that = (GetSettlementsReportQuery.Data) o;
                // With no __typename at this level, equality depends only on the result subtree.
                return (this.result == null ? that.result == null : this.result.equals(that.result));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With a null result, h = 1*1000003 ^ 0 = 1000003, so every Data with a null
                // result has the same hash.
                h ^= this.result == null ? 0 : this.result.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * The mapper that responseFieldMapper() returns. Its constructor starts the chain Result,
         * Vendor, Settlements, Settlement, with each Mapper creating the next as a field.
         */
        public static final class Mapper implements ResponseFieldMapper<GetSettlementsReportQuery.Data> {
            final GetSettlementsReportQuery.Result.Mapper resultFieldMapper = new GetSettlementsReportQuery.Result.Mapper();

            public Mapper() {
            }

            public GetSettlementsReportQuery.Data map(ResponseReader reader) {
                // Reads the "result" key of the JSON data object and hands it to the Result
                // mapper; a null value gives a null result.
                GetSettlementsReportQuery.Result result = (GetSettlementsReportQuery.Result) reader.readObject(GetSettlementsReportQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetSettlementsReportQuery.Result>() {
                    public GetSettlementsReportQuery.Result read(ResponseReader reader) {
                        return Mapper.this.resultFieldMapper.map(reader);
                    }
                });
                return new GetSettlementsReportQuery.Data(result);
            }
        }
    }

    // Exists for API symmetry with queries that have variables. It has nothing to set, and its
    // constructor is package-private, so builder() is the public way to reach it.
    public static final class Builder {

        Builder() {
        }

        /**
         * Returns a new query each time, the same as calling the constructor directly.
         */
        public GetSettlementsReportQuery build() {
            return new GetSettlementsReportQuery();
        }
    }
}

/*
 * Defines an Apollo GraphQL query that takes no variables and fetches product statuses, and turns
 * the response into immutable Data and Status objects. To send a request,
 * OperationRequestBodyComposer uses the query document, the operation name and the empty
 * variables. To read a response, SimpleOperationResponseParser asks responseFieldMapper for a
 * Data.Mapper. That mapper reads the statuses list and passes each object to a shared
 * Status.Mapper. The marshallers on Data and Status write the same fields back, and readers and
 * writers both index the same $responseFields arrays, so field order there matters.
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
 * Query for the statuses a product can have, each with its id and title.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetProductStatusesQuery implements Query<GetProductStatusesQuery.Data, GetProductStatusesQuery.Data, Operation.Variables> {
    // The alias statuses makes the response key "statuses" while the schema field is
    // productStatuses; both names must match the forList field declared in Data.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getProductStatuses {\n" +
            "  statuses: productStatuses {\n" +
            "    __typename\n" +
            "    id\n" +
            "    title\n" +
            "  }\n" +
            "}"
    );
    // The name returned here is the same as the operation name inside QUERY_DOCUMENT.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getProductStatuses";
        }
    };

    // There is nothing to set because the query declares no variables.
    public GetProductStatusesQuery() {
    }

    public static GetProductStatusesQuery.Builder builder() {
        return new GetProductStatusesQuery.Builder();
    }

    // Unlike the overrides below, this overload lets the caller choose auto-persisting and whether
    // the document text is included.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
      // Uses fixed defaults: no auto-persist, the document text is included, and the default
      // scalar adapters handle the ID custom type.
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetProductStatusesQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetProductStatusesQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetProductStatusesQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Copies the bytes into a fresh okio Buffer so that all parsing goes through the
      // BufferedSource overload.
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetProductStatusesQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Every parse overload ends here, and the parser builds Data through responseFieldMapper.
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public ResponseFieldMapper<GetProductStatusesQuery.Data> responseFieldMapper() {
        // Each call returns a new mapper, and that mapper reuses one Status.Mapper for every list
        // item.
        return new GetProductStatusesQuery.Data.Mapper();
    }

    public Operation.Variables variables() {
        // Empty variables are returned because the document declares none.
        return Operation.EMPTY_VARIABLES;
    }

    public String operationId() {
        // This is a constant string; nothing in this class derives it from QUERY_DOCUMENT, so
        // editing the document leaves it unchanged.
        return "263f1a8178a01e04c6e1998ddf5d3be406ed72ce9bce0903551eee030915e345";
    }

    public GetProductStatusesQuery.Data wrapData(GetProductStatusesQuery.Data data) {
        // The result type and the data type are the same, so the parsed data is passed through
        // unchanged.
        return data;
    }

    // Holds one status from the list; __typename is required, while id and title may be null.
    public static class Status {
        /**
         * The array index is the contract shared by the marshaller and Mapper: 0 is __typename
         * (not optional), 1 is id (optional, ID custom scalar) and 2 is title (optional).
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        /**
         * These caches are not locked: all data fields are final, so two threads racing to fill
         * them compute the same value.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Status(String __typename, String id, String title) {
            // Throws with the message "__typename == null" when it is missing; id and title are
            // stored as given, null included.
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.title = title;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getId() {
            return this.id;
        }

        public String getTitle() {
            return this.title;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProductStatusesQuery.Status.$responseFields[0], GetProductStatusesQuery.Status.this.__typename);
                    // The cast is needed because the array is typed ResponseField; writeCustom
                    // lets the ID scalar adapter serialize the value.
                    writer.writeCustom((ResponseField.CustomTypeField) GetProductStatusesQuery.Status.$responseFields[1], GetProductStatusesQuery.Status.this.id);
                    writer.writeString(GetProductStatusesQuery.Status.$responseFields[2], GetProductStatusesQuery.Status.this.title);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // Null fields print as "null", for example Status{__typename=T, id=7, title=null},
                // and the text is built once and reused.
                this.$toString = "Status{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetProductStatusesQuery.Status) {
                GetProductStatusesQuery.Status that = (GetProductStatusesQuery.Status) o;
                // __typename is compared directly because the constructor rejects null, while id
                // and title are compared null-safely.
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title));
            } else {
                return false;
            }
        }

        public int hashCode() {
            // The flag is set after $hashCode, and both are volatile, so a thread that sees the
            // flag true also sees the stored hash.
            if (!this.$hashCodeMemoized) {
                // Each field multiplies by 1000003 and then XORs in that field's hash, with null
                // counting as 0; after the first field h is 1000003 ^ __typename.hashCode().
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProductStatusesQuery.Status> {

            public Mapper() {
            }

            /**
             * Fields are read in the same index order as $responseFields, and the id cast requires
             * the ID scalar adapter to produce a String.
             */
            public GetProductStatusesQuery.Status map(ResponseReader reader) {
                String __typename = reader.readString(GetProductStatusesQuery.Status.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetProductStatusesQuery.Status.$responseFields[1]);
                String title = reader.readString(GetProductStatusesQuery.Status.$responseFields[2]);
                return new GetProductStatusesQuery.Status(__typename, id, title);
            }
        }
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * There is one optional list field, keyed by the alias statuses and backed by the schema
         * field productStatuses.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forList("statuses", "productStatuses", (Map) null, true, Collections.emptyList())};
        final List<Status> statuses;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(List<Status> statuses) {
            // The list is stored without copying, so changing it later would leave the cached
            // toString and hashCode stale.
            this.statuses = statuses;
        }

        public List<Status> getStatuses() {
            return this.statuses;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeList(GetProductStatusesQuery.Data.$responseFields[0], GetProductStatusesQuery.Data.this.statuses, new ResponseWriter.ListWriter() {
                        // A null item is written as a null object; every other item is written
                        // through its own Status marshaller.
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetProductStatusesQuery.Status item : (List<GetProductStatusesQuery.Status>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // The list's toString calls Status.toString on each element, so the result shows
                // every status.
                this.$toString = "Data{" + "statuses=" + this.statuses + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetProductStatusesQuery.Data) {
                GetProductStatusesQuery.Data that = (GetProductStatusesQuery.Data) o;
                return (this.statuses == null ? that.statuses == null : this.statuses.equals(that.statuses));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // List.hashCode mixes in every element's Status.hashCode, and a null list
                // contributes 0.
                h ^= this.statuses == null ? 0 : this.statuses.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProductStatusesQuery.Data> {
            /**
             * Status.Mapper has no state, so one instance can be shared safely across all list
             * items and calls.
             */
            final GetProductStatusesQuery.Status.Mapper statusesFieldMapper = new GetProductStatusesQuery.Status.Mapper();

            public Mapper() {
            }

            public GetProductStatusesQuery.Data map(ResponseReader reader) {
                // Reads the statuses list and maps each element with readObject followed by the
                // shared Status mapper.
                List<GetProductStatusesQuery.Status> statuses = reader.readList(GetProductStatusesQuery.Data.$responseFields[0], new ResponseReader.ListReader<GetProductStatusesQuery.Status>() {
                    public GetProductStatusesQuery.Status read(ResponseReader.ListItemReader listItemReader) {
                        return (GetProductStatusesQuery.Status) listItemReader.readObject(new ResponseReader.ObjectReader<GetProductStatusesQuery.Status>() {
                            public GetProductStatusesQuery.Status read(ResponseReader reader) {
                                return Mapper.this.statusesFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // statuses is null when the response field is null; Data accepts that.
                return new GetProductStatusesQuery.Data(statuses);
            }
        }
    }

    // There are no options to set; the constructor has package access, so outside callers get a
    // Builder through builder().
    public static final class Builder {

        Builder() {
        }

        public GetProductStatusesQuery build() {
            return new GetProductStatusesQuery();
        }
    }
}

/*
 * Describes one GraphQL query that fetches, for a single vendor ID, the report items of that
 * vendor's unsettled finance report, and turns the JSON reply into nested immutable objects. A
 * caller builds the query with the constructor or the Builder. The Apollo runtime then asks it for
 * the minified QUERY_DOCUMENT, the variables and a request body, and passes the reply bytes to
 * parse. Parsing runs top down through the nested Mapper classes, from Data to Result to
 * FinanceReport to ReportItem, and each reads its fields in the index order of its $responseFields
 * array. Each marshaller() writes the fields back in that same order, and every data class caches
 * its toString and hashCode in volatile fields on first use.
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
 * Query for the vendor's transactions (credits and charges) not yet settled.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetCanSettleTransactionsQuery implements Query<GetCanSettleTransactionsQuery.Data, GetCanSettleTransactionsQuery.Data, GetCanSettleTransactionsQuery.Variables> {
    // Minified once, when the class loads. The aliases result, financeReport and value must match
    // the response names in the $responseFields arrays below. If the two drift apart, the readers
    // look up keys the server never sends and those fields come back null, or fail if the field is
    // __typename.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getCanSettleTransactions($vendorId: ID!) {\n" +
            "  result: vendor(id: $vendorId) {\n" +
            "    __typename\n" +
            "    financeReport: unsettledFinanceReport {\n" +
            "      __typename\n" +
            "      reportItems {\n" +
            "        __typename\n" +
            "        title\n" +
            "        date\n" +
            "        value: amount\n" +
            "        description\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );
    // Constant name handed to the runtime. It is the same as the operation name written in
    // QUERY_DOCUMENT, and the same instance is returned on every call.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getCanSettleTransactions";
        }
    };
    // This is the only per-instance state of the query. It is fixed at construction, so a given
    // instance always sends the same vendor ID.
    private final GetCanSettleTransactionsQuery.Variables variables;

    // Rejects a null vendor ID at once, because the document declares $vendorId as ID!, a non-null
    // variable that the request cannot leave out.
    public GetCanSettleTransactionsQuery(String vendorId) {
        Utils.checkNotNull(vendorId, "vendorId == null");
        this.variables = new GetCanSettleTransactionsQuery.Variables(vendorId);
    }

    // Fluent alternative to the constructor. Its build() repeats the same null check, so both
    // paths fail with the same message.
    public static GetCanSettleTransactionsQuery.Builder builder() {
        return new GetCanSettleTransactionsQuery.Builder();
    }

    // Full form of the body composer. The overloads below fix autoPersist to false and
    // withQueryDocument to true, so they always send the whole document text instead of only the
    // operation identifier.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
      // Uses the default scalar adapters, so ID and the date scalar are encoded without any
      // adapters registered by the caller.
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetCanSettleTransactionsQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      // All four parse overloads end in the two-argument BufferedSource form. This one only
      // supplies the default adapters.
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetCanSettleTransactionsQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetCanSettleTransactionsQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Writes the bytes into a fresh okio Buffer so that the stream-based overload can read them.
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetCanSettleTransactionsQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // The parser reads the reply through this operation, and it uses responseFieldMapper() to
      // build Data from the reply's data section.
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public ResponseFieldMapper<GetCanSettleTransactionsQuery.Data> responseFieldMapper() {
        // Returns a new mapper on each call. The mapper tree keeps only its child mappers in
        // fields, never values it has parsed.
        return new GetCanSettleTransactionsQuery.Data.Mapper();
    }

    public GetCanSettleTransactionsQuery.Variables variables() {
        return this.variables;
    }

    public String operationId() {
        // Fixed identifier string that the body composer can attach to the request. It is returned
        // unchanged for every instance.
        return "ebefff039f1b9a3a6992a350185e9b16a475ba17115b86163d6eada70cc65a7f";
    }

    public GetCanSettleTransactionsQuery.Data wrapData(GetCanSettleTransactionsQuery.Data data) {
        // Data serves as both the raw and the wrapped result type, so it is returned as it is.
        return data;
    }

    // One entry of the report. Every field except __typename may be null, because the server may
    // return null for any of them.
    public static class ReportItem {
        /**
         * The marshaller and the Mapper both index this array: 0 is __typename (required), 1 is
         * title, 2 is date as the custom date scalar, 3 is value read from the schema field
         * amount, and 4 is description. The fourth argument marks a field optional, and it is
         * false only for index 0. Reordering entries means changing every index that uses them.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forCustomType("date", "date", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList()), ResponseField.forInt("value", "amount", (Map) null, true, Collections.emptyList()), ResponseField.forString("description", "description", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        /**
         * Kept as a String because the mapper casts the decoded date scalar to String. An adapter
         * that returns another type would fail that cast with ClassCastException.
         */
        final String date;
        /**
         * An Integer rather than an int, so a null amount stays null instead of becoming 0.
         */
        final Integer value;
        final String description;
        /**
         * These fields cache toString and hashCode. They are transient so they are not serialized,
         * and volatile so a value one thread stores is seen by the others. A separate flag is
         * needed because 0 is a valid hash and cannot mean "not yet computed".
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public ReportItem(String __typename, String title, String date, Integer value, String description) {
            // __typename is the only required field, so a reply without it fails here with the
            // given message instead of producing a half-filled item.
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.date = date;
            this.value = value;
            this.description = description;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getTitle() {
            return this.title;
        }

        public String getDate() {
            return this.date;
        }

        public Integer getValue() {
            return this.value;
        }

        public String getDescription() {
            return this.description;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCanSettleTransactionsQuery.ReportItem.$responseFields[0], GetCanSettleTransactionsQuery.ReportItem.this.__typename);
                    writer.writeString(GetCanSettleTransactionsQuery.ReportItem.$responseFields[1], GetCanSettleTransactionsQuery.ReportItem.this.title);
                    // The date goes through writeCustom, so the adapter for the date scalar turns
                    // it back into its JSON form.
                    writer.writeCustom((ResponseField.CustomTypeField) GetCanSettleTransactionsQuery.ReportItem.$responseFields[2], GetCanSettleTransactionsQuery.ReportItem.this.date);
                    writer.writeInt(GetCanSettleTransactionsQuery.ReportItem.$responseFields[3], GetCanSettleTransactionsQuery.ReportItem.this.value);
                    writer.writeString(GetCanSettleTransactionsQuery.ReportItem.$responseFields[4], GetCanSettleTransactionsQuery.ReportItem.this.description);
                }
            };
        }

        public String toString() {
            // Built once and then reused. Two threads racing here may each build the string, but
            // they build the same text, so either result is fine.
            if (this.$toString == null) {
                this.$toString = "ReportItem{" + "__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "date=" + this.date + ", " + "value=" + this.value + ", " + "description=" + this.description + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanSettleTransactionsQuery.ReportItem) {
                GetCanSettleTransactionsQuery.ReportItem that = (GetCanSettleTransactionsQuery.ReportItem) o;
                // __typename is compared directly because the constructor guarantees it is not
                // null. The other fields use null-safe checks, so two items whose fields are null
                // in the same places can still be equal.
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.date == null ? that.date == null : this.date.equals(that.date)) && (this.value == null ? that.value == null : this.value.equals(that.value)) && (this.description == null ? that.description == null : this.description.equals(that.description));
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Mixes the fields in declaration order: multiply by 1000003, then XOR in the field's
            // hash, with null counting as 0. For example, h starts at 1 and becomes 1000003, and a
            // __typename hash of 65 gives 1000003 ^ 65 = 999938 before the next multiply. Overflow
            // wraps as usual for int arithmetic.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.date == null ? 0 : this.date.hashCode();
                h *= 1000003;
                h ^= this.value == null ? 0 : this.value.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                // The hash is stored before the flag is set. Because both are volatile, a thread
                // that sees the flag as true also sees the stored hash.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Stateless reader for one report item. FinanceReport's mapper keeps a single instance and
         * reuses it for every element.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCanSettleTransactionsQuery.ReportItem> {

            public Mapper() {
            }

            public GetCanSettleTransactionsQuery.ReportItem map(ResponseReader reader) {
                // Reads in $responseFields index order. A reply whose __typename is null makes the
                // constructor call below fail.
                String __typename = reader.readString(GetCanSettleTransactionsQuery.ReportItem.$responseFields[0]);
                String title = reader.readString(GetCanSettleTransactionsQuery.ReportItem.$responseFields[1]);
                String date = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCanSettleTransactionsQuery.ReportItem.$responseFields[2]);
                Integer value = reader.readInt(GetCanSettleTransactionsQuery.ReportItem.$responseFields[3]);
                String description = reader.readString(GetCanSettleTransactionsQuery.ReportItem.$responseFields[4]);
                return new GetCanSettleTransactionsQuery.ReportItem(__typename, title, date, value, description);
            }
        }
    }

    // Holds the report's list of items. The list may be null when the reply's reportItems field is
    // null.
    public static class FinanceReport {
        /**
         * Index 0 is the required __typename, and index 1 is the optional list reportItems.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forList("reportItems", "reportItems", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final List<ReportItem> reportItems;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public FinanceReport(String __typename, List<ReportItem> reportItems) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.reportItems = reportItems;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<ReportItem> getReportItems() {
            return this.reportItems;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCanSettleTransactionsQuery.FinanceReport.$responseFields[0], GetCanSettleTransactionsQuery.FinanceReport.this.__typename);
                    // The list writer walks the items in order. For a null element it writes null
                    // instead of calling that element's marshaller.
                    writer.writeList(GetCanSettleTransactionsQuery.FinanceReport.$responseFields[1], GetCanSettleTransactionsQuery.FinanceReport.this.reportItems, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetCanSettleTransactionsQuery.ReportItem item : (List<GetCanSettleTransactionsQuery.ReportItem>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "FinanceReport{" + "__typename=" + this.__typename + ", " + "reportItems=" + this.reportItems + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanSettleTransactionsQuery.FinanceReport) {
                GetCanSettleTransactionsQuery.FinanceReport that = (GetCanSettleTransactionsQuery.FinanceReport) o;
                // List equality compares elements in order using ReportItem.equals, so the same
                // items in a different order are not equal.
                return this.__typename.equals(that.__typename) && (this.reportItems == null ? that.reportItems == null : this.reportItems.equals(that.reportItems));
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
                // The list's hash combines every item's memoized hash. A long list is therefore
                // walked once, and later calls reuse the stored value.
                h ^= this.reportItems == null ? 0 : this.reportItems.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCanSettleTransactionsQuery.FinanceReport> {
            /**
             * One child mapper serves every element of the list.
             */
            final GetCanSettleTransactionsQuery.ReportItem.Mapper reportItemsFieldMapper = new GetCanSettleTransactionsQuery.ReportItem.Mapper();

            public Mapper() {
            }

            public GetCanSettleTransactionsQuery.FinanceReport map(ResponseReader reader) {
                String __typename = reader.readString(GetCanSettleTransactionsQuery.FinanceReport.$responseFields[0]);
                // readList calls the ListReader once for each element, reads each one as a nested
                // object and hands it to the shared ReportItem mapper. Elements keep their order
                // from the reply.
                List<GetCanSettleTransactionsQuery.ReportItem> reportItems = reader.readList(GetCanSettleTransactionsQuery.FinanceReport.$responseFields[1], new ResponseReader.ListReader<GetCanSettleTransactionsQuery.ReportItem>() {
                    public GetCanSettleTransactionsQuery.ReportItem read(ResponseReader.ListItemReader listItemReader) {
                        return (GetCanSettleTransactionsQuery.ReportItem) listItemReader.readObject(new ResponseReader.ObjectReader<GetCanSettleTransactionsQuery.ReportItem>() {
                            public GetCanSettleTransactionsQuery.ReportItem read(ResponseReader reader) {
                                return Mapper.this.reportItemsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetCanSettleTransactionsQuery.FinanceReport(__typename, reportItems);
            }
        }
    }

    // The vendor node, which the query aliases as result. Its report is read from the schema field
    // unsettledFinanceReport.
    public static class Result {
        /**
         * Index 1 has the response name financeReport but the schema field unsettledFinanceReport,
         * which matches the alias in the document.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("financeReport", "unsettledFinanceReport", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final FinanceReport financeReport;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Result(String __typename, FinanceReport financeReport) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.financeReport = financeReport;
        }

        public String __typename() {
            return this.__typename;
        }

        public FinanceReport getFinanceReport() {
            return this.financeReport;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCanSettleTransactionsQuery.Result.$responseFields[0], GetCanSettleTransactionsQuery.Result.this.__typename);
                    // A null report is written as null instead of calling a marshaller on it.
                    writer.writeObject(GetCanSettleTransactionsQuery.Result.$responseFields[1], GetCanSettleTransactionsQuery.Result.this.financeReport != null ? GetCanSettleTransactionsQuery.Result.this.financeReport.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result{" + "__typename=" + this.__typename + ", " + "financeReport=" + this.financeReport + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanSettleTransactionsQuery.Result) {
                GetCanSettleTransactionsQuery.Result that = (GetCanSettleTransactionsQuery.Result) o;
                return this.__typename.equals(that.__typename) && (this.financeReport == null ? that.financeReport == null : this.financeReport.equals(that.financeReport));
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
                h ^= this.financeReport == null ? 0 : this.financeReport.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCanSettleTransactionsQuery.Result> {
            final GetCanSettleTransactionsQuery.FinanceReport.Mapper financeReportFieldMapper = new GetCanSettleTransactionsQuery.FinanceReport.Mapper();

            public Mapper() {
            }

            public GetCanSettleTransactionsQuery.Result map(ResponseReader reader) {
                String __typename = reader.readString(GetCanSettleTransactionsQuery.Result.$responseFields[0]);
                // readObject calls the ObjectReader only when the field holds an object, so
                // financeReport stays null when the reply has null there.
                GetCanSettleTransactionsQuery.FinanceReport financeReport = (GetCanSettleTransactionsQuery.FinanceReport) reader.readObject(GetCanSettleTransactionsQuery.Result.$responseFields[1], new ResponseReader.ObjectReader<GetCanSettleTransactionsQuery.FinanceReport>() {
                    public GetCanSettleTransactionsQuery.FinanceReport read(ResponseReader reader) {
                        return Mapper.this.financeReportFieldMapper.map(reader);
                    }
                });
                return new GetCanSettleTransactionsQuery.Result(__typename, financeReport);
            }
        }
    }

    // Root of the reply. result is optional and stays null when the reply's vendor field is null.
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The argument map records that vendor's id argument comes from the variable vendorId, not
         * a literal value. This lets the runtime resolve the argument from Variables.valueMap().
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("result", "vendor", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vendorId").build()).build(), true, Collections.emptyList())};
        final Result result;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * There is no null check here, unlike in the nested types, because result is optional.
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
                    writer.writeObject(GetCanSettleTransactionsQuery.Data.$responseFields[0], GetCanSettleTransactionsQuery.Data.this.result != null ? GetCanSettleTransactionsQuery.Data.this.result.marshaller() : null);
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
            } else if (o instanceof GetCanSettleTransactionsQuery.Data) {
                GetCanSettleTransactionsQuery.Data that = (GetCanSettleTransactionsQuery.Data) o;
                return (this.result == null ? that.result == null : this.result.equals(that.result));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A Data whose result is null hashes to 1 * 1000003 ^ 0 = 1000003.
                h ^= this.result == null ? 0 : this.result.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCanSettleTransactionsQuery.Data> {
            /**
             * The mappers form a chain that mirrors the document's nesting. This mapper owns a
             * Result mapper, that one owns a FinanceReport mapper, and that one owns a ReportItem
             * mapper.
             */
            final GetCanSettleTransactionsQuery.Result.Mapper resultFieldMapper = new GetCanSettleTransactionsQuery.Result.Mapper();

            public Mapper() {
            }

            public GetCanSettleTransactionsQuery.Data map(ResponseReader reader) {
                GetCanSettleTransactionsQuery.Result result = (GetCanSettleTransactionsQuery.Result) reader.readObject(GetCanSettleTransactionsQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetCanSettleTransactionsQuery.Result>() {
                    public GetCanSettleTransactionsQuery.Result read(ResponseReader reader) {
                        return Mapper.this.resultFieldMapper.map(reader);
                    }
                });
                return new GetCanSettleTransactionsQuery.Data(result);
            }
        }
    }

    // Holds the one variable twice: as a typed field for callers, and in a map for the runtime.
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String vendorId;
        /**
         * Filled once in the constructor and handed out only as an unmodifiable view. A
         * LinkedHashMap keeps keys in insertion order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Package-private. It is reached only through the query constructor, which has already
         * rejected a null vendor ID.
         */
        Variables(String vendorId) {
            this.vendorId = vendorId;
            this.valueMap.put("vendorId", vendorId);
        }

        public String vendorId() {
            return this.vendorId;
        }

        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written through the ID custom type, so the scalar adapters decide how the
                    // value appears in JSON.
                    writer.writeCustom("vendorId", CustomType.ID, GetCanSettleTransactionsQuery.Variables.this.vendorId);
                }
            };
        }
    }

    // Mutable holder and can be reused. Each build() creates a new query from the vendor ID set at
    // that moment.
    public static final class Builder {
        private String vendorId;

        Builder() {
        }

        public GetCanSettleTransactionsQuery.Builder vendorId(String vendorId) {
            this.vendorId = vendorId;
            return this;
        }

        public GetCanSettleTransactionsQuery build() {
            // Checked here as well as in the constructor, so a builder without a vendor ID fails
            // with the same message before any query exists.
            Utils.checkNotNull(this.vendorId, "vendorId == null");
            return new GetCanSettleTransactionsQuery(this.vendorId);
        }
    }
}

/*
 * Defines one GraphQL query that fetches the report items of a vendor's settlement finance report,
 * and maps the JSON response into nested value objects with final fields. The outer class holds
 * the query text and the variables, and gives the Apollo runtime its entry points:
 * composeRequestBody builds the request and parse reads a response. Parsing runs top down through
 * the nested Mapper classes, Data to Result to Settlement to FinanceReport to ReportItem. Each
 * level reads its fields by position from a static $responseFields array, and its marshaller
 * writes them back in that same order. Variables are fixed when the query is built, directly or
 * through Builder, and cannot be changed afterwards.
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
 * Query for the transactions paid in one settlement of the vendor.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetSettledTransactionsQuery implements Query<GetSettledTransactionsQuery.Data, GetSettledTransactionsQuery.Data, GetSettledTransactionsQuery.Variables> {
    // Minified once, when the class loads. The aliases matter: the vendor field comes back under
    // the name "result" and amount under "value", so the response field arrays below must use
    // those names as response names and the schema names only as field names.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getSettledTransactions($vendorId: ID!, $settlementId: ID) {\n" +
            "  result: vendor(id: $vendorId) {\n" +
            "    __typename\n" +
            "    settlement(id: $settlementId) {\n" +
            "      __typename\n" +
            "      financeReport {\n" +
            "        __typename\n" +
            "        reportItems {\n" +
            "          __typename\n" +
            "          title\n" +
            "          date\n" +
            "          value: amount\n" +
            "          description\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );
    // A single shared anonymous instance, so name() returns the same object on every call.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getSettledTransactions";
        }
    };
    // Holds both variables for the lifetime of the query; there is no setter, so a query with
    // other ids needs a new instance.
    private final GetSettledTransactionsQuery.Variables variables;

    // The settlementId must be an Input wrapper, not null itself. An absent Input leaves the
    // variable out of the request, while a defined one sends its value.
    public GetSettledTransactionsQuery(String vendorId, Input<String> settlementId) {
        Utils.checkNotNull(vendorId, "vendorId == null");
        // Only the wrapper is checked here; a defined Input may still carry a null value, which
        // Variables then sends as is.
        Utils.checkNotNull(settlementId, "settlementId == null");
        this.variables = new GetSettledTransactionsQuery.Variables(vendorId, settlementId);
    }

    // Builder starts with settlementId absent, so callers who only set vendorId get a query
    // without that variable.
    public static GetSettledTransactionsQuery.Builder builder() {
        return new GetSettledTransactionsQuery.Builder();
    }

    // Passes every option through to the shared composer, unlike the overloads below, which fix
    // autoPersist to false and always include the query document.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    // Uses the default scalar adapters, so custom scalars in the variables are written with the
    // library's built-in conversions.
    @Override
    public okio.ByteString composeRequestBody() {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Same request body as the no-argument form, but custom scalars are written with the given
    // adapters.
    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    // Delegates to the two-argument form with the default adapters; with those, readCustomType for
    // the date scalar must produce a String or the cast in ReportItem.Mapper fails.
    @Override
    public com.apollographql.apollo.api.Response<GetSettledTransactionsQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetSettledTransactionsQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Wraps the bytes in a new Buffer so that all four parse overloads end in the same
    // BufferedSource path.
    @Override
    public com.apollographql.apollo.api.Response<GetSettledTransactionsQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetSettledTransactionsQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // The parser reads the JSON envelope and hands the "data" object to responseFieldMapper(),
      // which starts the Mapper chain at Data.
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // A new Data.Mapper on each call; each mapper creates its child mappers once and reuses them
    // for every nested object it reads.
    public ResponseFieldMapper<GetSettledTransactionsQuery.Data> responseFieldMapper() {
        return new GetSettledTransactionsQuery.Data.Mapper();
    }

    public GetSettledTransactionsQuery.Variables variables() {
        return this.variables;
    }

    // A fixed identifier string returned unchanged whatever the variables hold; it is sent only
    // when the request is composed for persisted queries.
    public String operationId() {
        return "15f3ae0c89322ed5a93c74423e0da5f68b069654a338ae1c931f4bbf27e03193";
    }

    // Data is both the parsed type and the type handed back to callers, so it is returned
    // unchanged.
    public GetSettledTransactionsQuery.Data wrapData(GetSettledTransactionsQuery.Data data) {
        return data;
    }

    // One line of the finance report. Only __typename is required; title, date, value and
    // description may each be null when the server sends null.
    public static class ReportItem {
        /**
         * Positions 0 to 4 are read by Mapper and written by marshaller with fixed indexes, so
         * reordering this array would swap fields. The fourth entry reads the response key "value"
         * (the alias) for the schema field amount; the false flag marks __typename as the only
         * non-nullable field.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forCustomType("date", "date", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList()), ResponseField.forInt("value", "amount", (Map) null, true, Collections.emptyList()), ResponseField.forString("description", "description", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        final String date;
        final Integer value;
        final String description;
        /**
         * The three caches are filled lazily on first use. They are volatile, so another thread
         * sees the stored values; two threads may both compute one, which yields the same result
         * because every field is final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Nullable fields are stored as given; only __typename is checked, and equals and hashCode
         * rely on that to call its methods without a null test.
         */
        public ReportItem(String __typename, String title, String date, Integer value, String description) {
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

        /**
         * Writes the fields in the same order and with the same descriptors the Mapper reads, so
         * marshalling a parsed item gives back the same response shape.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettledTransactionsQuery.ReportItem.$responseFields[0], GetSettledTransactionsQuery.ReportItem.this.__typename);
                    writer.writeString(GetSettledTransactionsQuery.ReportItem.$responseFields[1], GetSettledTransactionsQuery.ReportItem.this.title);
                    // The date goes through the custom type path, so its text is turned back into
                    // JSON by the adapter registered for that scalar.
                    writer.writeCustom((ResponseField.CustomTypeField) GetSettledTransactionsQuery.ReportItem.$responseFields[2], GetSettledTransactionsQuery.ReportItem.this.date);
                    writer.writeInt(GetSettledTransactionsQuery.ReportItem.$responseFields[3], GetSettledTransactionsQuery.ReportItem.this.value);
                    writer.writeString(GetSettledTransactionsQuery.ReportItem.$responseFields[4], GetSettledTransactionsQuery.ReportItem.this.description);
                }
            };
        }

        /**
         * Built once and reused. A null field prints as "null", for example
         * "ReportItem{__typename=ReportItem, title=null, ...}".
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ReportItem{" + "__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "date=" + this.date + ", " + "value=" + this.value + ", " + "description=" + this.description + "}";
            }

            return this.$toString;
        }

        /**
         * Compares all five fields, treating two nulls as equal; __typename needs no null test
         * because the constructor rejects null.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettledTransactionsQuery.ReportItem) {
                GetSettledTransactionsQuery.ReportItem that = (GetSettledTransactionsQuery.ReportItem) o;
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.date == null ? that.date == null : this.date.equals(that.date)) && (this.value == null ? that.value == null : this.value.equals(that.value)) && (this.description == null ? that.description == null : this.description.equals(that.description));
            } else {
                return false;
            }
        }

        /**
         * Each field is mixed in by multiplying by 1000003 and then XOR-ing the field's hash, with
         * null counted as 0. If every nullable field is null, h is 1000003 XOR typename hash, then
         * multiplied by 1000003 four times. The int products wrap on overflow, which only changes
         * the value, not the result's use.
         */
        public int hashCode() {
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
                // The hash is stored before the flag is set; because both are volatile, a thread
                // that sees the flag as true also sees the stored hash.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Has no state, so one instance can map any number of items; FinanceReport.Mapper keeps a
         * single one for the whole list.
         */
        public static final class Mapper implements ResponseFieldMapper<GetSettledTransactionsQuery.ReportItem> {

            public Mapper() {
            }

            /**
             * Reads the fields in array order; a missing __typename makes the constructor throw,
             * while the other fields simply come back as null.
             */
            public GetSettledTransactionsQuery.ReportItem map(ResponseReader reader) {
                String __typename = reader.readString(GetSettledTransactionsQuery.ReportItem.$responseFields[0]);
                String title = reader.readString(GetSettledTransactionsQuery.ReportItem.$responseFields[1]);
                // The cast requires the adapter for DATETIMESCALAR to produce a String; an adapter
                // that returns another type fails here with a ClassCastException.
                String date = (String) reader.readCustomType((ResponseField.CustomTypeField) GetSettledTransactionsQuery.ReportItem.$responseFields[2]);
                Integer value = reader.readInt(GetSettledTransactionsQuery.ReportItem.$responseFields[3]);
                String description = reader.readString(GetSettledTransactionsQuery.ReportItem.$responseFields[4]);
                return new GetSettledTransactionsQuery.ReportItem(__typename, title, date, value, description);
            }
        }
    }

    // Wraps the report items of one settlement; the list itself may be null, and so may any item
    // in it.
    public static class FinanceReport {
        /**
         * Position 1 is a list field, read through a ListReader in Mapper and written through a
         * ListWriter in marshaller.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forList("reportItems", "reportItems", (Map) null, true, Collections.emptyList())};
        final String __typename;
        /**
         * Stored by reference. The cached toString and hashCode assume the list is not changed
         * after construction, or they would no longer match its contents.
         */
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

        /**
         * For each item it writes either the item's own marshaller or null, so null entries keep
         * their place in the written list.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettledTransactionsQuery.FinanceReport.$responseFields[0], GetSettledTransactionsQuery.FinanceReport.this.__typename);
                    writer.writeList(GetSettledTransactionsQuery.FinanceReport.$responseFields[1], GetSettledTransactionsQuery.FinanceReport.this.reportItems, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetSettledTransactionsQuery.ReportItem item : (List<GetSettledTransactionsQuery.ReportItem>) items) {
                                // A null item is passed as a null object rather than skipped, so
                                // the written list keeps the same length and order as reportItems.
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * The list prints through its own toString, which calls each ReportItem's cached toString.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "FinanceReport{" + "__typename=" + this.__typename + ", " + "reportItems=" + this.reportItems + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettledTransactionsQuery.FinanceReport) {
                GetSettledTransactionsQuery.FinanceReport that = (GetSettledTransactionsQuery.FinanceReport) o;
                // Equality of the list goes through List.equals, which compares items in order,
                // using ReportItem.equals.
                return this.__typename.equals(that.__typename) && (this.reportItems == null ? that.reportItems == null : this.reportItems.equals(that.reportItems));
            } else {
                return false;
            }
        }

        /**
         * Same mixing as ReportItem: two steps of multiply by 1000003 and XOR, with a null list
         * counted as 0, so a null list gives (1000003 XOR typename hash) times 1000003.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.reportItems == null ? 0 : this.reportItems.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSettledTransactionsQuery.FinanceReport> {
            /**
             * Created once per FinanceReport.Mapper and reused for every element of reportItems.
             */
            final GetSettledTransactionsQuery.ReportItem.Mapper reportItemsFieldMapper = new GetSettledTransactionsQuery.ReportItem.Mapper();

            public Mapper() {
            }

            public GetSettledTransactionsQuery.FinanceReport map(ResponseReader reader) {
                String __typename = reader.readString(GetSettledTransactionsQuery.FinanceReport.$responseFields[0]);
                // Each list element is read as an object through the nested ObjectReader, which
                // hands that element's reader to the shared ReportItem mapper; the list reader
                // decides how null elements and a null list come back.
                List<GetSettledTransactionsQuery.ReportItem> reportItems = reader.readList(GetSettledTransactionsQuery.FinanceReport.$responseFields[1], new ResponseReader.ListReader<GetSettledTransactionsQuery.ReportItem>() {
                    public GetSettledTransactionsQuery.ReportItem read(ResponseReader.ListItemReader listItemReader) {
                        return (GetSettledTransactionsQuery.ReportItem) listItemReader.readObject(new ResponseReader.ObjectReader<GetSettledTransactionsQuery.ReportItem>() {
                            public GetSettledTransactionsQuery.ReportItem read(ResponseReader reader) {
                                return Mapper.this.reportItemsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetSettledTransactionsQuery.FinanceReport(__typename, reportItems);
            }
        }
    }

    // The settlement chosen by the settlementId variable; it holds at most one finance report,
    // which may be null.
    public static class Settlement {
        /**
         * The finance report field takes no arguments, so its argument map is null; the settlement
         * itself is picked one level up, in Result.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("financeReport", "financeReport", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final FinanceReport financeReport;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Settlement(String __typename, FinanceReport financeReport) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.financeReport = financeReport;
        }

        public String __typename() {
            return this.__typename;
        }

        public FinanceReport getFinanceReport() {
            return this.financeReport;
        }

        /**
         * Nested objects are marshalled by handing over the child's own marshaller, or null when
         * the child is absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettledTransactionsQuery.Settlement.$responseFields[0], GetSettledTransactionsQuery.Settlement.this.__typename);
                    writer.writeObject(GetSettledTransactionsQuery.Settlement.$responseFields[1], GetSettledTransactionsQuery.Settlement.this.financeReport != null ? GetSettledTransactionsQuery.Settlement.this.financeReport.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Settlement{" + "__typename=" + this.__typename + ", " + "financeReport=" + this.financeReport + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettledTransactionsQuery.Settlement) {
                GetSettledTransactionsQuery.Settlement that = (GetSettledTransactionsQuery.Settlement) o;
                return this.__typename.equals(that.__typename) && (this.financeReport == null ? that.financeReport == null : this.financeReport.equals(that.financeReport));
            } else {
                return false;
            }
        }

        /**
         * Two steps of multiply by 1000003 and XOR, with a null report counted as 0; the report's
         * hash is its own memoized value, so this is cheap after the first call.
         */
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

        /**
         * Holds one FinanceReport.Mapper, which in turn holds one ReportItem.Mapper, so the whole
         * subtree is mapped with three objects built once.
         */
        public static final class Mapper implements ResponseFieldMapper<GetSettledTransactionsQuery.Settlement> {
            final GetSettledTransactionsQuery.FinanceReport.Mapper financeReportFieldMapper = new GetSettledTransactionsQuery.FinanceReport.Mapper();

            public Mapper() {
            }

            public GetSettledTransactionsQuery.Settlement map(ResponseReader reader) {
                String __typename = reader.readString(GetSettledTransactionsQuery.Settlement.$responseFields[0]);
                // The library calls this reader only when the field is a JSON object; how it
                // treats a null value is decided by ResponseReader.readObject.
                GetSettledTransactionsQuery.FinanceReport financeReport = (GetSettledTransactionsQuery.FinanceReport) reader.readObject(GetSettledTransactionsQuery.Settlement.$responseFields[1], new ResponseReader.ObjectReader<GetSettledTransactionsQuery.FinanceReport>() {
                    public GetSettledTransactionsQuery.FinanceReport read(ResponseReader reader) {
                        return Mapper.this.financeReportFieldMapper.map(reader);
                    }
                });
                return new GetSettledTransactionsQuery.Settlement(__typename, financeReport);
            }
        }
    }

    // The vendor object, returned under the alias "result". Its settlement field is the one that
    // takes the settlementId argument.
    public static class Result {
        /**
         * The argument map says that settlement's "id" argument comes from the variable named
         * settlementId, not from a literal. This lets the library match the field with its
         * arguments, for example when caching; when settlementId is absent the variable is not
         * sent at all.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("settlement", "settlement", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "settlementId").build()).build(), true, Collections.emptyList())};
        final String __typename;
        final Settlement settlement;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Result(String __typename, Settlement settlement) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.settlement = settlement;
        }

        public String __typename() {
            return this.__typename;
        }

        public Settlement getSettlement() {
            return this.settlement;
        }

        /**
         * Writes __typename first and then the nested settlement, the same order Mapper reads
         * them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettledTransactionsQuery.Result.$responseFields[0], GetSettledTransactionsQuery.Result.this.__typename);
                    writer.writeObject(GetSettledTransactionsQuery.Result.$responseFields[1], GetSettledTransactionsQuery.Result.this.settlement != null ? GetSettledTransactionsQuery.Result.this.settlement.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result{" + "__typename=" + this.__typename + ", " + "settlement=" + this.settlement + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettledTransactionsQuery.Result) {
                GetSettledTransactionsQuery.Result that = (GetSettledTransactionsQuery.Result) o;
                return this.__typename.equals(that.__typename) && (this.settlement == null ? that.settlement == null : this.settlement.equals(that.settlement));
            } else {
                return false;
            }
        }

        /**
         * Two steps of multiply by 1000003 and XOR; with no settlement the second XOR adds 0,
         * leaving (1000003 XOR typename hash) times 1000003.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.settlement == null ? 0 : this.settlement.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * The top of the nested mapper chain below Data; one Settlement.Mapper is kept and reused
         * for every Result it maps.
         */
        public static final class Mapper implements ResponseFieldMapper<GetSettledTransactionsQuery.Result> {
            final GetSettledTransactionsQuery.Settlement.Mapper settlementFieldMapper = new GetSettledTransactionsQuery.Settlement.Mapper();

            public Mapper() {
            }

            public GetSettledTransactionsQuery.Result map(ResponseReader reader) {
                String __typename = reader.readString(GetSettledTransactionsQuery.Result.$responseFields[0]);
                // Hands the settlement object's reader to the child mapper, which reads __typename
                // and financeReport in turn.
                GetSettledTransactionsQuery.Settlement settlement = (GetSettledTransactionsQuery.Settlement) reader.readObject(GetSettledTransactionsQuery.Result.$responseFields[1], new ResponseReader.ObjectReader<GetSettledTransactionsQuery.Settlement>() {
                    public GetSettledTransactionsQuery.Settlement read(ResponseReader reader) {
                        return Mapper.this.settlementFieldMapper.map(reader);
                    }
                });
                return new GetSettledTransactionsQuery.Result(__typename, settlement);
            }
        }
    }

    // The root of the response. Unlike the nested types it carries no __typename, and its single
    // field, result, may be null, for example when no vendor matches the id.
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Response name "result", schema field "vendor", with its "id" argument bound to the
         * vendorId variable. This matches the alias in QUERY_DOCUMENT, and the reader looks the
         * value up under "result".
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("result", "vendor", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vendorId").build()).build(), true, Collections.emptyList())};
        final Result result;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Takes a null result without a check, since the field is declared nullable.
         */
        public Data(Result result) {
            this.result = result;
        }

        public Result getResult() {
            return this.result;
        }

        /**
         * Marshals the whole tree by chaining each level's marshaller down to the report items.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(GetSettledTransactionsQuery.Data.$responseFields[0], GetSettledTransactionsQuery.Data.this.result != null ? GetSettledTransactionsQuery.Data.this.result.marshaller() : null);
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
            } else if (o instanceof GetSettledTransactionsQuery.Data) {
                GetSettledTransactionsQuery.Data that = (GetSettledTransactionsQuery.Data) o;
                return (this.result == null ? that.result == null : this.result.equals(that.result));
            } else {
                return false;
            }
        }

        /**
         * With a null result this ends at 1 times 1000003 XOR 0, which is 1000003.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.result == null ? 0 : this.result.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * The mapper returned by responseFieldMapper(). Its reader gets the "data" object of the
         * response and maps it through the full chain of child mappers.
         */
        public static final class Mapper implements ResponseFieldMapper<GetSettledTransactionsQuery.Data> {
            final GetSettledTransactionsQuery.Result.Mapper resultFieldMapper = new GetSettledTransactionsQuery.Result.Mapper();

            public Mapper() {
            }

            /**
             * One read starts the whole nested parse: Result, then Settlement, then FinanceReport,
             * then each ReportItem.
             */
            public GetSettledTransactionsQuery.Data map(ResponseReader reader) {
                GetSettledTransactionsQuery.Result result = (GetSettledTransactionsQuery.Result) reader.readObject(GetSettledTransactionsQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetSettledTransactionsQuery.Result>() {
                    public GetSettledTransactionsQuery.Result read(ResponseReader reader) {
                        return Mapper.this.resultFieldMapper.map(reader);
                    }
                });
                return new GetSettledTransactionsQuery.Data(result);
            }
        }
    }

    // Holds the values sent with the request. The same values feed two views: valueMap for lookups
    // and marshaller for the JSON body, and both follow the same rule for an absent settlementId.
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String vendorId;
        private final Input<String> settlementId;
        /**
         * A LinkedHashMap keeps insertion order, so vendorId always comes before settlementId. The
         * field is transient because it is rebuilt from the two fields in the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Only reached from the query constructor, which has already rejected a null vendorId and
         * a null settlementId wrapper.
         */
        Variables(String vendorId, Input<String> settlementId) {
            this.vendorId = vendorId;
            this.settlementId = settlementId;
            this.valueMap.put("vendorId", vendorId);
            // An absent Input adds no key at all. A defined Input adds its value even when that
            // value is null, so the map then holds "settlementId" mapped to null.
            if (settlementId.defined) {
                this.valueMap.put("settlementId", settlementId.value);
            }
        }

        public String vendorId() {
            return this.vendorId;
        }

        public Input<String> settlementId() {
            return this.settlementId;
        }

        /**
         * A read-only view over the internal map; callers cannot add or remove variables through
         * it.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes both ids through the ID custom type, so they are turned into JSON by the adapter
         * registered for ID.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("vendorId", CustomType.ID, GetSettledTransactionsQuery.Variables.this.vendorId);
                    // Same rule as valueMap: nothing is written for an absent settlementId, and a
                    // defined one is written even if its value is null.
                    if (GetSettledTransactionsQuery.Variables.this.settlementId.defined) {
                        writer.writeCustom("settlementId", CustomType.ID, ((String) GetSettledTransactionsQuery.Variables.this.settlementId.value));
                    }
                }
            };
        }
    }

    // Collects the variables and validates them only at build(). The same builder can be reused;
    // each build() returns a new query with the values set at that moment.
    public static final class Builder {
        private String vendorId;
        /**
         * Starts absent, so a query built without calling settlementId() leaves the variable out
         * of the request.
         */
        private Input<String> settlementId = Input.absent();

        Builder() {
        }

        /**
         * No check here; a null or missing vendorId is rejected only when build() runs.
         */
        public GetSettledTransactionsQuery.Builder vendorId(String vendorId) {
            this.vendorId = vendorId;
            return this;
        }

        /**
         * Replaces any earlier value. The plain String is wrapped with Input.fromNullable, so what
         * a null argument becomes is decided by that method.
         */
        public GetSettledTransactionsQuery.Builder settlementId(String settlementId) {
            this.settlementId = Input.fromNullable(settlementId);
            return this;
        }

        /**
         * Rejects a missing vendorId with a NullPointerException carrying "vendorId == null"
         * before the query constructor runs its own checks.
         */
        public GetSettledTransactionsQuery build() {
            Utils.checkNotNull(this.vendorId, "vendorId == null");
            return new GetSettledTransactionsQuery(this.vendorId, this.settlementId);
        }
    }
}

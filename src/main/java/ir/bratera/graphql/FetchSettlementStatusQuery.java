/*
 * Builds one GraphQL query that fetches a vendor's settlement report by ID, and turns the JSON
 * response into a tree of immutable objects. A caller creates the query with a non-null vendor ID,
 * either directly or through the Builder. The Apollo library then takes the minified document, the
 * operation name and the variables to compose the request body, and calls parse on the reply,
 * which runs Data.Mapper. That mapper reads down a fixed chain of levels: Data, then Result, then
 * AccountingUnsettledReport, then AccountingUnsettled, then Total. Each level's mapper calls the
 * next level's map through readObject. Every level has a static $responseFields array that its
 * mapper and marshaller both index by position, so the array, the reader calls and the writer
 * calls must be changed together.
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
 * Query for the vendor's unsettled balance summary as the dashboard shows it: title, texts and total.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FetchSettlementStatusQuery implements Query<FetchSettlementStatusQuery.Data, FetchSettlementStatusQuery.Data, FetchSettlementStatusQuery.Variables> {
    // The text is minified once, when the class loads, so every request sends the same compact
    // string. The aliases result and accountingUnsettledReport are the response names that the
    // $responseFields arrays below look up in the JSON. Renaming an alias here without changing
    // the matching ResponseField leaves that field unread and null.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query fetchSettlementStatus($vendorId: ID!) {\n" +
            "  result: vendor(id: $vendorId) {\n" +
            "    __typename\n" +
            "    accountingUnsettledReport: settlementReport {\n" +
            "      __typename\n" +
            "      accountingUnsettled {\n" +
            "        __typename\n" +
            "        title\n" +
            "        description\n" +
            "        boldDescription\n" +
            "        tip\n" +
            "        total {\n" +
            "          __typename\n" +
            "          title\n" +
            "          value\n" +
            "          name\n" +
            "          divider\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );
    // A single shared instance. The name it returns must agree with the operation name written in
    // QUERY_DOCUMENT, because the request body carries both.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "fetchSettlementStatus";
        }
    };
    // Set once in the constructor and never replaced, so variables() returns the same instance for
    // the whole life of the query.
    private final FetchSettlementStatusQuery.Variables variables;

    // Rejects a null vendor ID before building Variables, so every query instance has a value for
    // the non-null $vendorId: ID! declaration in the document.
    public FetchSettlementStatusQuery(String vendorId) {
        Utils.checkNotNull(vendorId, "vendorId == null");
        this.variables = new FetchSettlementStatusQuery.Variables(vendorId);
    }

    public static FetchSettlementStatusQuery.Builder builder() {
        return new FetchSettlementStatusQuery.Builder();
    }

    // Lets the caller choose both the persisted-query flag and whether the document text is
    // included; the overrides below fix these to autoPersist false and withQueryDocument true.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
      // Sends the full document without persisted-query handling, and uses the default scalar
      // adapters to encode the vendorId variable, which is written as CustomType.ID.
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      // Same body as the no-argument form, but the caller's adapters decide how the ID scalar is
      // encoded.
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<FetchSettlementStatusQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      // Both one-argument parse overloads fall back to the default adapters and end in the
      // two-argument BufferedSource overload.
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<FetchSettlementStatusQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<FetchSettlementStatusQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Writes the bytes into a fresh okio Buffer so that ByteString input can use the same
      // streaming parse path as BufferedSource input.
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<FetchSettlementStatusQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Every parse overload ends here: the library parser reads the JSON, builds Data through
      // responseFieldMapper(), and returns it inside a Response.
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public ResponseFieldMapper<FetchSettlementStatusQuery.Data> responseFieldMapper() {
        // Returns a new Data.Mapper on each call. Each mapper creates its nested mappers in field
        // initializers, so no mapper chain is shared between two parses.
        return new FetchSettlementStatusQuery.Data.Mapper();
    }

    public FetchSettlementStatusQuery.Variables variables() {
        return this.variables;
    }

    public String operationId() {
        // A fixed identifier string that the request body composer can send when auto-persisting.
        // It is not computed from QUERY_DOCUMENT at run time, so editing the document does not
        // change it.
        return "884f8b5257607ed4a1862325ee410bbe1f308cf45eb709fae79a6cd43ea2d151";
    }

    public FetchSettlementStatusQuery.Data wrapData(FetchSettlementStatusQuery.Data data) {
        // Data is both the parsed type and the wrapped type of this query, so the argument is
        // returned unchanged with no conversion.
        return data;
    }

    // Innermost level of the tree, holding the total row of the unsettled report. Every field
    // except __typename may be null.
    public static class Total {
        /**
         * The order of this array is the contract for marshaller() and Mapper.map(): 0 is
         * __typename (the only non-null entry), 1 is title, 2 is value, 3 is name, and 4 is
         * divider, read as a Boolean. Response name and field name are equal in each entry because
         * total's selection uses no aliases.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forString("value", "value", (Map) null, true, Collections.emptyList()), ResponseField.forString("name", "name", (Map) null, true, Collections.emptyList()), ResponseField.forBoolean("divider", "divider", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        final String value;
        final String name;
        final Boolean divider;
        /**
         * Lazy caches for toString and hashCode. They are volatile so that a thread which sees the
         * memoized flag set also sees the stored hash.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Total(String __typename, String title, String value, String name, Boolean divider) {
            // Only __typename is checked, and it fails with the message "__typename == null". The
            // other four fields keep whatever null the server sent.
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.value = value;
            this.name = name;
            this.divider = divider;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getTitle() {
            return this.title;
        }

        public String getValue() {
            return this.value;
        }

        public String getName() {
            return this.name;
        }

        public Boolean getDivider() {
            return this.divider;
        }

        public ResponseFieldMarshaller marshaller() {
            // Writes the five fields under the same ResponseField entries, in the same index order
            // the mapper reads, so mapping what it writes gives back an equal Total.
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FetchSettlementStatusQuery.Total.$responseFields[0], FetchSettlementStatusQuery.Total.this.__typename);
                    writer.writeString(FetchSettlementStatusQuery.Total.$responseFields[1], FetchSettlementStatusQuery.Total.this.title);
                    writer.writeString(FetchSettlementStatusQuery.Total.$responseFields[2], FetchSettlementStatusQuery.Total.this.value);
                    writer.writeString(FetchSettlementStatusQuery.Total.$responseFields[3], FetchSettlementStatusQuery.Total.this.name);
                    writer.writeBoolean(FetchSettlementStatusQuery.Total.$responseFields[4], FetchSettlementStatusQuery.Total.this.divider);
                }
            };
        }

        public String toString() {
            // Caching works because every field is final. If two threads race, both may build the
            // string, but they build equal strings.
            if (this.$toString == null) {
                this.$toString = "Total{" + "__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "value=" + this.value + ", " + "name=" + this.name + ", " + "divider=" + this.divider + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof FetchSettlementStatusQuery.Total) {
                FetchSettlementStatusQuery.Total that = (FetchSettlementStatusQuery.Total) o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null. Every other field is compared null-safely, so two Totals whose titles
                // are both null still count as equal when the rest match.
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.value == null ? that.value == null : this.value.equals(that.value)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.divider == null ? that.divider == null : this.divider.equals(that.divider));
            } else {
                return false;
            }
        }

        /**
         * Multiplies by 1000003 and XORs in each field's hash, in the same order equals compares
         * the fields, with null counting as 0, so equal objects get equal hashes. Example: h
         * starts at 1, the first multiply gives 1000003, and a __typename of "A" (hash 65) XORs
         * that to 999938. Later steps may overflow int, which only wraps the value.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.value == null ? 0 : this.value.hashCode();
                h *= 1000003;
                h ^= this.name == null ? 0 : this.name.hashCode();
                h *= 1000003;
                h ^= this.divider == null ? 0 : this.divider.hashCode();
                // $hashCode is written before the flag. Because both fields are volatile, a reader
                // that sees the flag as true also sees this hash and never the default 0.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * AccountingUnsettled.Mapper creates one instance of this mapper and reuses it for all of
         * its reads.
         */
        public static final class Mapper implements ResponseFieldMapper<FetchSettlementStatusQuery.Total> {

            public Mapper() {
            }

            public FetchSettlementStatusQuery.Total map(ResponseReader reader) {
                // Reads by index, in the same order as $responseFields. A null for any of the four
                // optional fields is kept as null; only a missing __typename causes a failure.
                String __typename = reader.readString(FetchSettlementStatusQuery.Total.$responseFields[0]);
                String title = reader.readString(FetchSettlementStatusQuery.Total.$responseFields[1]);
                String value = reader.readString(FetchSettlementStatusQuery.Total.$responseFields[2]);
                String name = reader.readString(FetchSettlementStatusQuery.Total.$responseFields[3]);
                Boolean divider = reader.readBoolean(FetchSettlementStatusQuery.Total.$responseFields[4]);
                return new FetchSettlementStatusQuery.Total(__typename, title, value, name, divider);
            }
        }
    }

    // Middle level, carrying the report texts and an optional nested Total. Its layout mirrors the
    // accountingUnsettled selection in QUERY_DOCUMENT.
    public static class AccountingUnsettled {
        /**
         * Six entries: __typename at index 0, four nullable strings at indexes 1 to 4, and total
         * at index 5 as an object field. The marshaller and the mapper both reach the nested Total
         * through index 5.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forString("description", "description", (Map) null, true, Collections.emptyList()), ResponseField.forString("boldDescription", "boldDescription", (Map) null, true, Collections.emptyList()), ResponseField.forString("tip", "tip", (Map) null, true, Collections.emptyList()), ResponseField.forObject("total", "total", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        final String description;
        final String boldDescription;
        final String tip;
        final Total total;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AccountingUnsettled(String __typename, String title, String description, String boldDescription, String tip, Total total) {
            // Only __typename is required. A null total is accepted, and the marshaller and equals
            // handle that case.
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.description = description;
            this.boldDescription = boldDescription;
            this.tip = tip;
            this.total = total;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getTitle() {
            return this.title;
        }

        public String getDescription() {
            return this.description;
        }

        public String getBoldDescription() {
            return this.boldDescription;
        }

        public String getTip() {
            return this.tip;
        }

        public Total getTotal() {
            return this.total;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FetchSettlementStatusQuery.AccountingUnsettled.$responseFields[0], FetchSettlementStatusQuery.AccountingUnsettled.this.__typename);
                    writer.writeString(FetchSettlementStatusQuery.AccountingUnsettled.$responseFields[1], FetchSettlementStatusQuery.AccountingUnsettled.this.title);
                    writer.writeString(FetchSettlementStatusQuery.AccountingUnsettled.$responseFields[2], FetchSettlementStatusQuery.AccountingUnsettled.this.description);
                    writer.writeString(FetchSettlementStatusQuery.AccountingUnsettled.$responseFields[3], FetchSettlementStatusQuery.AccountingUnsettled.this.boldDescription);
                    writer.writeString(FetchSettlementStatusQuery.AccountingUnsettled.$responseFields[4], FetchSettlementStatusQuery.AccountingUnsettled.this.tip);
                    // Uses Total's own marshaller for the nested object. When total is absent it
                    // writes a null object rather than dereferencing it.
                    writer.writeObject(FetchSettlementStatusQuery.AccountingUnsettled.$responseFields[5], FetchSettlementStatusQuery.AccountingUnsettled.this.total != null ? FetchSettlementStatusQuery.AccountingUnsettled.this.total.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // Includes total through Total.toString(), which has its own cache, so the first
                // call here may also fill the nested cache.
                this.$toString = "AccountingUnsettled{" + "__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "description=" + this.description + ", " + "boldDescription=" + this.boldDescription + ", " + "tip=" + this.tip + ", " + "total=" + this.total + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof FetchSettlementStatusQuery.AccountingUnsettled) {
                FetchSettlementStatusQuery.AccountingUnsettled that = (FetchSettlementStatusQuery.AccountingUnsettled) o;
                // total is compared with Total.equals, so equality looks into the nested object
                // and does not stop at reference identity.
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.boldDescription == null ? that.boldDescription == null : this.boldDescription.equals(that.boldDescription)) && (this.tip == null ? that.tip == null : this.tip.equals(that.tip)) && (this.total == null ? that.total == null : this.total.equals(that.total));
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
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= this.boldDescription == null ? 0 : this.boldDescription.hashCode();
                h *= 1000003;
                h ^= this.tip == null ? 0 : this.tip.hashCode();
                h *= 1000003;
                // Folds in total's hash as the last step. When total is present, the first call
                // here also computes and caches Total's hash.
                h ^= this.total == null ? 0 : this.total.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<FetchSettlementStatusQuery.AccountingUnsettled> {
            /**
             * Created together with this mapper and reused for every total it reads.
             */
            final FetchSettlementStatusQuery.Total.Mapper totalFieldMapper = new FetchSettlementStatusQuery.Total.Mapper();

            public Mapper() {
            }

            public FetchSettlementStatusQuery.AccountingUnsettled map(ResponseReader reader) {
                String __typename = reader.readString(FetchSettlementStatusQuery.AccountingUnsettled.$responseFields[0]);
                String title = reader.readString(FetchSettlementStatusQuery.AccountingUnsettled.$responseFields[1]);
                String description = reader.readString(FetchSettlementStatusQuery.AccountingUnsettled.$responseFields[2]);
                String boldDescription = reader.readString(FetchSettlementStatusQuery.AccountingUnsettled.$responseFields[3]);
                String tip = reader.readString(FetchSettlementStatusQuery.AccountingUnsettled.$responseFields[4]);
                // readObject moves into the total sub-object and calls this ObjectReader there.
                // When the response holds null for total, the reader returns null and total stays
                // null.
                FetchSettlementStatusQuery.Total total = (FetchSettlementStatusQuery.Total) reader.readObject(FetchSettlementStatusQuery.AccountingUnsettled.$responseFields[5], new ResponseReader.ObjectReader<FetchSettlementStatusQuery.Total>() {
                    public FetchSettlementStatusQuery.Total read(ResponseReader reader) {
                        return Mapper.this.totalFieldMapper.map(reader);
                    }
                });
                return new FetchSettlementStatusQuery.AccountingUnsettled(__typename, title, description, boldDescription, tip, total);
            }
        }
    }

    // Wraps the object returned under the alias accountingUnsettledReport and exposes only its
    // accountingUnsettled child.
    public static class AccountingUnsettledReport {
        /**
         * Entry 1 is the nested object field. Its response name and field name are both
         * accountingUnsettled because the document gives it no alias.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("accountingUnsettled", "accountingUnsettled", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final AccountingUnsettled accountingUnsettled;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AccountingUnsettledReport(String __typename, AccountingUnsettled accountingUnsettled) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.accountingUnsettled = accountingUnsettled;
        }

        public String __typename() {
            return this.__typename;
        }

        public AccountingUnsettled getAccountingUnsettled() {
            return this.accountingUnsettled;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FetchSettlementStatusQuery.AccountingUnsettledReport.$responseFields[0], FetchSettlementStatusQuery.AccountingUnsettledReport.this.__typename);
                    // Delegates to AccountingUnsettled's marshaller, which in turn delegates to
                    // Total, so a single call here writes the whole subtree.
                    writer.writeObject(FetchSettlementStatusQuery.AccountingUnsettledReport.$responseFields[1], FetchSettlementStatusQuery.AccountingUnsettledReport.this.accountingUnsettled != null ? FetchSettlementStatusQuery.AccountingUnsettledReport.this.accountingUnsettled.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AccountingUnsettledReport{" + "__typename=" + this.__typename + ", " + "accountingUnsettled=" + this.accountingUnsettled + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof FetchSettlementStatusQuery.AccountingUnsettledReport) {
                FetchSettlementStatusQuery.AccountingUnsettledReport that = (FetchSettlementStatusQuery.AccountingUnsettledReport) o;
                return this.__typename.equals(that.__typename) && (this.accountingUnsettled == null ? that.accountingUnsettled == null : this.accountingUnsettled.equals(that.accountingUnsettled));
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
                // With a null child, this step XORs in 0, so the hash depends only on __typename.
                h ^= this.accountingUnsettled == null ? 0 : this.accountingUnsettled.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<FetchSettlementStatusQuery.AccountingUnsettledReport> {
            /**
             * Owns one AccountingUnsettled.Mapper, which itself owns a Total.Mapper, so the chain
             * below this level is built once per mapper.
             */
            final FetchSettlementStatusQuery.AccountingUnsettled.Mapper accountingUnsettledFieldMapper = new FetchSettlementStatusQuery.AccountingUnsettled.Mapper();

            public Mapper() {
            }

            public FetchSettlementStatusQuery.AccountingUnsettledReport map(ResponseReader reader) {
                String __typename = reader.readString(FetchSettlementStatusQuery.AccountingUnsettledReport.$responseFields[0]);
                // A null accountingUnsettled in the response leaves the field null without calling
                // the inner mapper.
                FetchSettlementStatusQuery.AccountingUnsettled accountingUnsettled = (FetchSettlementStatusQuery.AccountingUnsettled) reader.readObject(FetchSettlementStatusQuery.AccountingUnsettledReport.$responseFields[1], new ResponseReader.ObjectReader<FetchSettlementStatusQuery.AccountingUnsettled>() {
                    public FetchSettlementStatusQuery.AccountingUnsettled read(ResponseReader reader) {
                        return Mapper.this.accountingUnsettledFieldMapper.map(reader);
                    }
                });
                return new FetchSettlementStatusQuery.AccountingUnsettledReport(__typename, accountingUnsettled);
            }
        }
    }

    // The vendor object returned under the alias result, with its settlement report nested inside.
    public static class Result {
        /**
         * Entry 1 pairs the response name accountingUnsettledReport with the schema field
         * settlementReport. The reader looks up the alias key in the JSON, so both names must
         * match the alias line in QUERY_DOCUMENT.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("accountingUnsettledReport", "settlementReport", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final AccountingUnsettledReport accountingUnsettledReport;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Result(String __typename, AccountingUnsettledReport accountingUnsettledReport) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.accountingUnsettledReport = accountingUnsettledReport;
        }

        public String __typename() {
            return this.__typename;
        }

        public AccountingUnsettledReport getAccountingUnsettledReport() {
            return this.accountingUnsettledReport;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FetchSettlementStatusQuery.Result.$responseFields[0], FetchSettlementStatusQuery.Result.this.__typename);
                    // Writes the report under its response name, the alias, so the written shape
                    // matches what Mapper.map reads back.
                    writer.writeObject(FetchSettlementStatusQuery.Result.$responseFields[1], FetchSettlementStatusQuery.Result.this.accountingUnsettledReport != null ? FetchSettlementStatusQuery.Result.this.accountingUnsettledReport.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result{" + "__typename=" + this.__typename + ", " + "accountingUnsettledReport=" + this.accountingUnsettledReport + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof FetchSettlementStatusQuery.Result) {
                FetchSettlementStatusQuery.Result that = (FetchSettlementStatusQuery.Result) o;
                return this.__typename.equals(that.__typename) && (this.accountingUnsettledReport == null ? that.accountingUnsettledReport == null : this.accountingUnsettledReport.equals(that.accountingUnsettledReport));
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
                h ^= this.accountingUnsettledReport == null ? 0 : this.accountingUnsettledReport.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<FetchSettlementStatusQuery.Result> {
            final FetchSettlementStatusQuery.AccountingUnsettledReport.Mapper accountingUnsettledReportFieldMapper = new FetchSettlementStatusQuery.AccountingUnsettledReport.Mapper();

            public Mapper() {
            }

            public FetchSettlementStatusQuery.Result map(ResponseReader reader) {
                String __typename = reader.readString(FetchSettlementStatusQuery.Result.$responseFields[0]);
                // The ObjectReader is created anew on each map call but always calls the same
                // stored AccountingUnsettledReport.Mapper.
                FetchSettlementStatusQuery.AccountingUnsettledReport accountingUnsettledReport = (FetchSettlementStatusQuery.AccountingUnsettledReport) reader.readObject(FetchSettlementStatusQuery.Result.$responseFields[1], new ResponseReader.ObjectReader<FetchSettlementStatusQuery.AccountingUnsettledReport>() {
                    public FetchSettlementStatusQuery.AccountingUnsettledReport read(ResponseReader reader) {
                        return Mapper.this.accountingUnsettledReportFieldMapper.map(reader);
                    }
                });
                return new FetchSettlementStatusQuery.Result(__typename, accountingUnsettledReport);
            }
        }
    }

    // Root of the response tree; parse returns it inside a Response.
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The single field carries an argument map of the form {id: {kind: Variable, variableName:
         * vendorId}}. This binds the vendor field's id argument to the vendorId variable by name,
         * so the library resolves it from the operation's variables and not from a literal value.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("result", "vendor", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vendorId").build()).build(), true, Collections.emptyList())};
        final Result result;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Unlike the nested types, Data checks nothing, so a null result from the server is kept
         * as null and getResult() returns null.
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
                    // A null result is written as a null object; otherwise the writer follows the
                    // whole chain of marshallers down to Total.
                    writer.writeObject(FetchSettlementStatusQuery.Data.$responseFields[0], FetchSettlementStatusQuery.Data.this.result != null ? FetchSettlementStatusQuery.Data.this.result.marshaller() : null);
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
            } else if (o instanceof FetchSettlementStatusQuery.Data) {
                FetchSettlementStatusQuery.Data that = (FetchSettlementStatusQuery.Data) o;
                // Data has no __typename, so equality depends only on result, with two null
                // results counting as equal.
                return (this.result == null ? that.result == null : this.result.equals(that.result));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With a null result the computation is 1 times 1000003, XOR 0, so hashCode()
                // returns 1000003.
                h ^= this.result == null ? 0 : this.result.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Top of the mapper chain. responseFieldMapper() creates one Data.Mapper per call, and
         * each one owns its own Result.Mapper and, through it, every mapper below.
         */
        public static final class Mapper implements ResponseFieldMapper<FetchSettlementStatusQuery.Data> {
            final FetchSettlementStatusQuery.Result.Mapper resultFieldMapper = new FetchSettlementStatusQuery.Result.Mapper();

            public Mapper() {
            }

            public FetchSettlementStatusQuery.Data map(ResponseReader reader) {
                // Reads the aliased result key. When result is null the inner mapper is skipped,
                // and Data is built with a null result.
                FetchSettlementStatusQuery.Result result = (FetchSettlementStatusQuery.Result) reader.readObject(FetchSettlementStatusQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<FetchSettlementStatusQuery.Result>() {
                    public FetchSettlementStatusQuery.Result read(ResponseReader reader) {
                        return Mapper.this.resultFieldMapper.map(reader);
                    }
                });
                return new FetchSettlementStatusQuery.Data(result);
            }
        }
    }

    // Holds the single query variable both as a typed field and inside a map. The two stay
    // consistent because both are set only in the constructor.
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String vendorId;
        /**
         * Insertion-ordered, so valueMap() lists the variables in the order they are put in; here
         * that is the single vendorId entry.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Package-private, so outside code gets a Variables object only through the query. The
         * query constructor has already rejected null before this runs.
         */
        Variables(String vendorId) {
            this.vendorId = vendorId;
            this.valueMap.put("vendorId", vendorId);
        }

        public String vendorId() {
            return this.vendorId;
        }

        public Map<String, Object> valueMap() {
            // Returns a read-only view over the internal map, so callers cannot add or replace
            // variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes vendorId as the custom ID scalar, so the ScalarTypeAdapters given to
                    // composeRequestBody decide how it is encoded. The key must match the
                    // $vendorId name in QUERY_DOCUMENT and in Data's argument map.
                    writer.writeCustom("vendorId", CustomType.ID, FetchSettlementStatusQuery.Variables.this.vendorId);
                }
            };
        }
    }

    // Mutable holder for the one required argument. vendorId may be set repeatedly, and the last
    // value wins.
    public static final class Builder {
        private String vendorId;

        Builder() {
        }

        public FetchSettlementStatusQuery.Builder vendorId(String vendorId) {
            this.vendorId = vendorId;
            return this;
        }

        public FetchSettlementStatusQuery build() {
            // Checks vendorId before calling the constructor, which checks it again. A builder
            // that was never given vendorId fails with "vendorId == null", and one builder can
            // build several queries with the same value.
            Utils.checkNotNull(this.vendorId, "vendorId == null");
            return new FetchSettlementStatusQuery(this.vendorId);
        }
    }
}

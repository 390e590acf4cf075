/*
 * Builds and decodes the GraphQL request for a vendor's settlement report, identified only by a
 * vendor id. Variables carries that id into the request body; on the way back the library parser
 * starts at Data.Mapper, which descends through Result and Report into the latest-settlement list
 * and the three accounting blocks. Each block has the same shape, a titled section with a total
 * row and a list of rows, but gets its own classes (Total and Item, Total1 and Item1, Total2 and
 * Item2), so each block's mapper and list are typed separately. Every response class is immutable,
 * checks __typename in its constructor and caches its toString and hashCode.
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
 * Query for the vendor's settlement report: whether a settlement is pending or may be requested, the
 * sheba number, the last settlement, and the unsettled, settled and cannot-settle summaries.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetSettlementReportQuery implements Query<GetSettlementReportQuery.Data, GetSettlementReportQuery.Data, GetSettlementReportQuery.Variables> {
    // Minified when the class loads. It selects the vendor under the alias result, its report
    // under the alias report, and the settlements list under the alias settlementsReport with a
    // literal limit of 1. The three accounting blocks repeat one selection set, which is why the
    // total and item classes come in three copies below.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getSettlementReport($vendorId: ID!) {\n" +
            "  result: vendor(id: $vendorId) {\n" +
            "    __typename\n" +
            "    report: settlementReport {\n" +
            "      __typename\n" +
            "      waitingForSettlement\n" +
            "      canRequestSettlement\n" +
            "      shebaNumber\n" +
            "      settlementsReport: settlements(limit: 1) {\n" +
            "        __typename\n" +
            "        id\n" +
            "        amount\n" +
            "        paidAt\n" +
            "      }\n" +
            "      accountingUnsettled {\n" +
            "        __typename\n" +
            "        title\n" +
            "        tip\n" +
            "        boldDescription\n" +
            "        description\n" +
            "        total {\n" +
            "          __typename\n" +
            "          title\n" +
            "          value\n" +
            "          name\n" +
            "          divider\n" +
            "        }\n" +
            "        items {\n" +
            "          __typename\n" +
            "          title\n" +
            "          value\n" +
            "          name\n" +
            "          divider\n" +
            "        }\n" +
            "      }\n" +
            "      accountingSettled {\n" +
            "        __typename\n" +
            "        title\n" +
            "        tip\n" +
            "        boldDescription\n" +
            "        description\n" +
            "        total {\n" +
            "          __typename\n" +
            "          title\n" +
            "          value\n" +
            "          name\n" +
            "          divider\n" +
            "        }\n" +
            "        items {\n" +
            "          __typename\n" +
            "          title\n" +
            "          value\n" +
            "          name\n" +
            "          divider\n" +
            "        }\n" +
            "      }\n" +
            "      accountingCanNotSettle {\n" +
            "        __typename\n" +
            "        title\n" +
            "        tip\n" +
            "        boldDescription\n" +
            "        description\n" +
            "        total {\n" +
            "          __typename\n" +
            "          title\n" +
            "          value\n" +
            "          name\n" +
            "          divider\n" +
            "        }\n" +
            "        items {\n" +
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
    // Shared name instance returned by name(); the string matches the operation name written in
    // the document.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getSettlementReport";
        }
    };
    // Set once by the constructor and only read afterwards, so one query instance always sends the
    // same vendor id.
    private final GetSettlementReportQuery.Variables variables;

    // Throws NullPointerException for a null vendorId before Variables is built, so a query object
    // never holds a missing id.
    public GetSettlementReportQuery(String vendorId) {
        Utils.checkNotNull(vendorId, "vendorId == null");
        this.variables = new GetSettlementReportQuery.Variables(vendorId);
    }

    // Builder with no vendor id yet; build() refuses to proceed until one is set.
    public static GetSettlementReportQuery.Builder builder() {
        return new GetSettlementReportQuery.Builder();
    }

    // Exposes both flags and the adapters to the caller, passing them straight to the composer.
    // The overloads below pass false and true, so they never auto-persist and always include the
    // query text.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    // Falls back to ScalarTypeAdapters.DEFAULT. If the app registered its own adapters for the ID
    // or date-time scalars, use the two-argument form so they apply.
    @Override
    public com.apollographql.apollo.api.Response<GetSettlementReportQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetSettlementReportQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Wraps the bytes in a new okio Buffer so the ByteString route ends in the same stream-based
    // parse as the other overloads.
    @Override
    public com.apollographql.apollo.api.Response<GetSettlementReportQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    // The library parser decodes the JSON envelope and maps the data object with
    // responseFieldMapper(), the start of the Data to Result to Report chain.
    @Override
    public com.apollographql.apollo.api.Response<GetSettlementReportQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // A new Data.Mapper on each call. Constructing it creates every nested mapper down to the
    // Item2 mapper, and those are reused for all list entries within that parse.
    public ResponseFieldMapper<GetSettlementReportQuery.Data> responseFieldMapper() {
        return new GetSettlementReportQuery.Data.Mapper();
    }

    public GetSettlementReportQuery.Variables variables() {
        return this.variables;
    }

    // Fixed identifier string returned as is; it ignores the variables, so every instance returns
    // the same value whatever the vendor id.
    public String operationId() {
        return "7ee2bdeefb2b38c2f936a3a87a1a9844148cd7426026849c8ff09a51e7da868b";
    }

    // Returns the data unchanged; the typed result of a parse is exactly the Data that Mapper
    // built.
    public GetSettlementReportQuery.Data wrapData(GetSettlementReportQuery.Data data) {
        return data;
    }

    // One entry of the latest-settlements list. Unlike the row in the list query it carries no
    // setAt. __typename and id are required and enforced by the constructor, while amount and
    // paidAt may be null.
    public static class SettlementsReport {
        /**
         * Index order 0 to 3 is what the marshaller and Mapper use. id is read through the ID
         * scalar adapter and paidAt through the date-time adapter, and the fourth argument of each
         * entry says whether null is allowed.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, false, CustomType.ID, Collections.emptyList()), ResponseField.forInt("amount", "amount", (Map) null, true, Collections.emptyList()), ResponseField.forCustomType("paidAt", "paidAt", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList())};
        final String __typename;
        final String id;
        final Integer amount;
        final String paidAt;
        /**
         * Caches filled on first use; volatile publishes them across threads and transient keeps
         * them out of Java serialization.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * checkNotNull returns its argument, so the checked value is assigned directly; a response
         * lacking id fails here, during parsing, with NullPointerException.
         */
        public SettlementsReport(String __typename, String id, Integer amount, String paidAt) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String) Utils.checkNotNull(id, "id == null");
            this.amount = amount;
            this.paidAt = paidAt;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getId() {
            return this.id;
        }

        public Integer getAmount() {
            return this.amount;
        }

        public String getPaidAt() {
            return this.paidAt;
        }

        /**
         * Writes the fields in $responseFields order; the two custom writes send id and paidAt
         * back through their scalar adapters.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettlementReportQuery.SettlementsReport.$responseFields[0], GetSettlementReportQuery.SettlementsReport.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetSettlementReportQuery.SettlementsReport.$responseFields[1], GetSettlementReportQuery.SettlementsReport.this.id);
                    writer.writeInt(GetSettlementReportQuery.SettlementsReport.$responseFields[2], GetSettlementReportQuery.SettlementsReport.this.amount);
                    writer.writeCustom((ResponseField.CustomTypeField) GetSettlementReportQuery.SettlementsReport.$responseFields[3], GetSettlementReportQuery.SettlementsReport.this.paidAt);
                }
            };
        }

        /**
         * Built once, since every field is final; string concatenation prints null for missing
         * optional fields rather than failing.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "SettlementsReport{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "amount=" + this.amount + ", " + "paidAt=" + this.paidAt + "}";
            }

            return this.$toString;
        }

        /**
         * __typename and id are compared directly because the constructor ensures they are
         * non-null; amount and paidAt use null-safe comparisons, so two nulls count as equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettlementReportQuery.SettlementsReport) {
                GetSettlementReportQuery.SettlementsReport that = (GetSettlementReportQuery.SettlementsReport) o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.amount == null ? that.amount == null : this.amount.equals(that.amount)) && (this.paidAt == null ? that.paidAt == null : this.paidAt.equals(that.paidAt));
            } else {
                return false;
            }
        }

        /**
         * Example with amount and paidAt both null: after __typename and id are mixed in, each of
         * the last two steps multiplies h by 1000003 and XORs in 0, so null fields still change
         * the hash through the multiplication.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.amount == null ? 0 : this.amount.hashCode();
                h *= 1000003;
                h ^= this.paidAt == null ? 0 : this.paidAt.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSettlementReportQuery.SettlementsReport> {

            public Mapper() {
            }

            /**
             * Reads the four fields and casts both custom-scalar results to String; an adapter
             * that returned another type would fail at the cast.
             */
            public GetSettlementReportQuery.SettlementsReport map(ResponseReader reader) {
                String __typename = reader.readString(GetSettlementReportQuery.SettlementsReport.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetSettlementReportQuery.SettlementsReport.$responseFields[1]);
                Integer amount = reader.readInt(GetSettlementReportQuery.SettlementsReport.$responseFields[2]);
                String paidAt = (String) reader.readCustomType((ResponseField.CustomTypeField) GetSettlementReportQuery.SettlementsReport.$responseFields[3]);
                return new GetSettlementReportQuery.SettlementsReport(__typename, id, amount, paidAt);
            }
        }
    }

    // Total row of the unsettled block. Every display field may be null, and value is kept as a
    // string rather than parsed into a number.
    public static class Total {
        /**
         * All five entries are plain scalars, so this class needs no nested mapper; index 4 is the
         * Boolean read with readBoolean and written with writeBoolean.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forString("value", "value", (Map) null, true, Collections.emptyList()), ResponseField.forString("name", "name", (Map) null, true, Collections.emptyList()), ResponseField.forBoolean("divider", "divider", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        final String value;
        final String name;
        final Boolean divider;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; the other four values are stored as given, null included.
         */
        public Total(String __typename, String title, String value, String name, Boolean divider) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.value = value;
            this.name = name;
            this.divider = divider;
        }

        /**
         * Returns the type name the server reported, which the constructor guarantees is non-null.
         */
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

        /**
         * divider is a nullable Boolean, so a caller that branches on it must treat null apart
         * from false, for example with Boolean.TRUE.equals(getDivider()).
         */
        public Boolean getDivider() {
            return this.divider;
        }

        /**
         * Writes the five scalars in table order; a null field is passed to the writer as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettlementReportQuery.Total.$responseFields[0], GetSettlementReportQuery.Total.this.__typename);
                    writer.writeString(GetSettlementReportQuery.Total.$responseFields[1], GetSettlementReportQuery.Total.this.title);
                    writer.writeString(GetSettlementReportQuery.Total.$responseFields[2], GetSettlementReportQuery.Total.this.value);
                    writer.writeString(GetSettlementReportQuery.Total.$responseFields[3], GetSettlementReportQuery.Total.this.name);
                    writer.writeBoolean(GetSettlementReportQuery.Total.$responseFields[4], GetSettlementReportQuery.Total.this.divider);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Total{" + "__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "value=" + this.value + ", " + "name=" + this.name + ", " + "divider=" + this.divider + "}";
            }

            return this.$toString;
        }

        /**
         * The instanceof check names this exact class, so a Total never equals a Total1 or Total2
         * even when every field matches.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettlementReportQuery.Total) {
                GetSettlementReportQuery.Total that = (GetSettlementReportQuery.Total) o;
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.value == null ? that.value == null : this.value.equals(that.value)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.divider == null ? that.divider == null : this.divider.equals(that.divider));
            } else {
                return false;
            }
        }

        /**
         * Same multiply-by-1000003 and XOR scheme used by every class here, over five fields; the
         * flag is set after the value so a reader that sees it true also sees the hash.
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
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSettlementReportQuery.Total> {

            public Mapper() {
            }

            /**
             * Reads each scalar through its table entry and builds the row; a missing __typename
             * throws from the constructor.
             */
            public GetSettlementReportQuery.Total map(ResponseReader reader) {
                String __typename = reader.readString(GetSettlementReportQuery.Total.$responseFields[0]);
                String title = reader.readString(GetSettlementReportQuery.Total.$responseFields[1]);
                String value = reader.readString(GetSettlementReportQuery.Total.$responseFields[2]);
                String name = reader.readString(GetSettlementReportQuery.Total.$responseFields[3]);
                Boolean divider = reader.readBoolean(GetSettlementReportQuery.Total.$responseFields[4]);
                return new GetSettlementReportQuery.Total(__typename, title, value, name, divider);
            }
        }
    }

    // Detail row of the unsettled block, shaped exactly like Total but kept as a separate type so
    // the block's items list has its own element class.
    public static class Item {
        /**
         * Same field table as Total; positions 0 to 4 are shared by the marshaller and Mapper
         * below, so a new field must be added in all three places.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forString("value", "value", (Map) null, true, Collections.emptyList()), ResponseField.forString("name", "name", (Map) null, true, Collections.emptyList()), ResponseField.forBoolean("divider", "divider", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        final String value;
        final String name;
        final Boolean divider;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is enforced; title, value, name and divider may each be null.
         */
        public Item(String __typename, String title, String value, String name, Boolean divider) {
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

        /**
         * Null, true and false are three distinct states, because the field is nullable in the
         * response.
         */
        public Boolean getDivider() {
            return this.divider;
        }

        /**
         * Writes the five scalars in table order, the Boolean last through writeBoolean.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettlementReportQuery.Item.$responseFields[0], GetSettlementReportQuery.Item.this.__typename);
                    writer.writeString(GetSettlementReportQuery.Item.$responseFields[1], GetSettlementReportQuery.Item.this.title);
                    writer.writeString(GetSettlementReportQuery.Item.$responseFields[2], GetSettlementReportQuery.Item.this.value);
                    writer.writeString(GetSettlementReportQuery.Item.$responseFields[3], GetSettlementReportQuery.Item.this.name);
                    writer.writeBoolean(GetSettlementReportQuery.Item.$responseFields[4], GetSettlementReportQuery.Item.this.divider);
                }
            };
        }

        /**
         * Cached after the first call; each field prints as null when missing.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{" + "__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "value=" + this.value + ", " + "name=" + this.name + ", " + "divider=" + this.divider + "}";
            }

            return this.$toString;
        }

        /**
         * Exact-class match: an Item with the same field values as an Item1 or Item2 is still
         * unequal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettlementReportQuery.Item) {
                GetSettlementReportQuery.Item that = (GetSettlementReportQuery.Item) o;
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.value == null ? that.value == null : this.value.equals(that.value)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.divider == null ? that.divider == null : this.divider.equals(that.divider));
            } else {
                return false;
            }
        }

        /**
         * Five rounds of multiply by 1000003 and XOR, with 0 standing in for each null field.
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
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSettlementReportQuery.Item> {

            public Mapper() {
            }

            /**
             * Builds one row per call; the list reader in AccountingUnsettled.Mapper calls this
             * once for each element.
             */
            public GetSettlementReportQuery.Item map(ResponseReader reader) {
                String __typename = reader.readString(GetSettlementReportQuery.Item.$responseFields[0]);
                String title = reader.readString(GetSettlementReportQuery.Item.$responseFields[1]);
                String value = reader.readString(GetSettlementReportQuery.Item.$responseFields[2]);
                String name = reader.readString(GetSettlementReportQuery.Item.$responseFields[3]);
                Boolean divider = reader.readBoolean(GetSettlementReportQuery.Item.$responseFields[4]);
                return new GetSettlementReportQuery.Item(__typename, title, value, name, divider);
            }
        }
    }

    // First accounting block, read from accountingUnsettled. It pairs descriptive texts with a
    // total row and a list of detail rows; only __typename is required, so total and items can
    // each be null.
    public static class AccountingUnsettled {
        /**
         * Entries 5 and 6 are the nested total object and the items list, which need the Total and
         * Item mappers held in Mapper, while entries 0 to 4 are plain strings.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forString("tip", "tip", (Map) null, true, Collections.emptyList()), ResponseField.forString("boldDescription", "boldDescription", (Map) null, true, Collections.emptyList()), ResponseField.forString("description", "description", (Map) null, true, Collections.emptyList()), ResponseField.forObject("total", "total", (Map) null, true, Collections.emptyList()), ResponseField.forList("items", "items", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        final String tip;
        final String boldDescription;
        final String description;
        final Total total;
        final List<Item> items;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores total and items by reference as given; the list is assigned directly, so the
         * caller's list object is the one this block holds.
         */
        public AccountingUnsettled(String __typename, String title, String tip, String boldDescription, String description, Total total, List<Item> items) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.tip = tip;
            this.boldDescription = boldDescription;
            this.description = description;
            this.total = total;
            this.items = items;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getTitle() {
            return this.title;
        }

        public String getTip() {
            return this.tip;
        }

        public String getBoldDescription() {
            return this.boldDescription;
        }

        public String getDescription() {
            return this.description;
        }

        public Total getTotal() {
            return this.total;
        }

        /**
         * Returns the stored list itself; because hashCode and toString are cached, the list must
         * not be modified after construction.
         */
        public List<Item> getItems() {
            return this.items;
        }

        /**
         * A null total is written as null instead of calling its marshaller, and each list element
         * is checked the same way before marshaller() is called on it.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettlementReportQuery.AccountingUnsettled.$responseFields[0], GetSettlementReportQuery.AccountingUnsettled.this.__typename);
                    writer.writeString(GetSettlementReportQuery.AccountingUnsettled.$responseFields[1], GetSettlementReportQuery.AccountingUnsettled.this.title);
                    writer.writeString(GetSettlementReportQuery.AccountingUnsettled.$responseFields[2], GetSettlementReportQuery.AccountingUnsettled.this.tip);
                    writer.writeString(GetSettlementReportQuery.AccountingUnsettled.$responseFields[3], GetSettlementReportQuery.AccountingUnsettled.this.boldDescription);
                    writer.writeString(GetSettlementReportQuery.AccountingUnsettled.$responseFields[4], GetSettlementReportQuery.AccountingUnsettled.this.description);
                    writer.writeObject(GetSettlementReportQuery.AccountingUnsettled.$responseFields[5], GetSettlementReportQuery.AccountingUnsettled.this.total != null ? GetSettlementReportQuery.AccountingUnsettled.this.total.marshaller() : null);
                    writer.writeList(GetSettlementReportQuery.AccountingUnsettled.$responseFields[6], GetSettlementReportQuery.AccountingUnsettled.this.items, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetSettlementReportQuery.Item item : (List<GetSettlementReportQuery.Item>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * Includes the nested total and items strings, so the first call here also fills the
         * cached strings of the total and of every item.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AccountingUnsettled{" + "__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "tip=" + this.tip + ", " + "boldDescription=" + this.boldDescription + ", " + "description=" + this.description + ", " + "total=" + this.total + ", " + "items=" + this.items + "}";
            }

            return this.$toString;
        }

        /**
         * Compares all seven fields, null-safe except __typename; the items lists must match
         * element by element, in order.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettlementReportQuery.AccountingUnsettled) {
                GetSettlementReportQuery.AccountingUnsettled that = (GetSettlementReportQuery.AccountingUnsettled) o;
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.tip == null ? that.tip == null : this.tip.equals(that.tip)) && (this.boldDescription == null ? that.boldDescription == null : this.boldDescription.equals(that.boldDescription)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.total == null ? that.total == null : this.total.equals(that.total)) && (this.items == null ? that.items == null : this.items.equals(that.items));
            } else {
                return false;
            }
        }

        /**
         * Seven rounds of multiply and XOR; the nested total and items contribute their own
         * hashes, computed or taken from their caches.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.tip == null ? 0 : this.tip.hashCode();
                h *= 1000003;
                h ^= this.boldDescription == null ? 0 : this.boldDescription.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= this.total == null ? 0 : this.total.hashCode();
                h *= 1000003;
                h ^= this.items == null ? 0 : this.items.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one Total mapper and one Item mapper, created with this mapper and reused for
         * every block it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetSettlementReportQuery.AccountingUnsettled> {
            final GetSettlementReportQuery.Total.Mapper totalFieldMapper = new GetSettlementReportQuery.Total.Mapper();
            final GetSettlementReportQuery.Item.Mapper itemsFieldMapper = new GetSettlementReportQuery.Item.Mapper();

            public Mapper() {
            }

            /**
             * Reads the four strings first, then the total object through totalFieldMapper, then
             * each items element through itemsFieldMapper.
             */
            public GetSettlementReportQuery.AccountingUnsettled map(ResponseReader reader) {
                String __typename = reader.readString(GetSettlementReportQuery.AccountingUnsettled.$responseFields[0]);
                String title = reader.readString(GetSettlementReportQuery.AccountingUnsettled.$responseFields[1]);
                String tip = reader.readString(GetSettlementReportQuery.AccountingUnsettled.$responseFields[2]);
                String boldDescription = reader.readString(GetSettlementReportQuery.AccountingUnsettled.$responseFields[3]);
                String description = reader.readString(GetSettlementReportQuery.AccountingUnsettled.$responseFields[4]);
                GetSettlementReportQuery.Total total = (GetSettlementReportQuery.Total) reader.readObject(GetSettlementReportQuery.AccountingUnsettled.$responseFields[5], new ResponseReader.ObjectReader<GetSettlementReportQuery.Total>() {
                    public GetSettlementReportQuery.Total read(ResponseReader reader) {
                        return Mapper.this.totalFieldMapper.map(reader);
                    }
                });
                // For each element, readList calls this list reader, which opens the element as an
                // object and passes its scoped reader to itemsFieldMapper.
                List<GetSettlementReportQuery.Item> items = reader.readList(GetSettlementReportQuery.AccountingUnsettled.$responseFields[6], new ResponseReader.ListReader<GetSettlementReportQuery.Item>() {
                    public GetSettlementReportQuery.Item read(ResponseReader.ListItemReader listItemReader) {
                        return (GetSettlementReportQuery.Item) listItemReader.readObject(new ResponseReader.ObjectReader<GetSettlementReportQuery.Item>() {
                            public GetSettlementReportQuery.Item read(ResponseReader reader) {
                                return Mapper.this.itemsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetSettlementReportQuery.AccountingUnsettled(__typename, title, tip, boldDescription, description, total, items);
            }
        }
    }

    // Total row of the settled block. Same fields as Total, but a separate type, so
    // AccountingSettled is typed on its own and its totals never compare equal to the other
    // blocks' totals.
    public static class Total1 {
        /**
         * Identical field table to Total and Total2; if the shared selection in the document
         * changes, all three total tables and all three item tables need the same edit.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forString("value", "value", (Map) null, true, Collections.emptyList()), ResponseField.forString("name", "name", (Map) null, true, Collections.emptyList()), ResponseField.forBoolean("divider", "divider", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        final String value;
        final String name;
        final Boolean divider;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; the remaining values are kept as given.
         */
        public Total1(String __typename, String title, String value, String name, Boolean divider) {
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

        /**
         * Five scalar writes in table order, matching the read order in Mapper.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettlementReportQuery.Total1.$responseFields[0], GetSettlementReportQuery.Total1.this.__typename);
                    writer.writeString(GetSettlementReportQuery.Total1.$responseFields[1], GetSettlementReportQuery.Total1.this.title);
                    writer.writeString(GetSettlementReportQuery.Total1.$responseFields[2], GetSettlementReportQuery.Total1.this.value);
                    writer.writeString(GetSettlementReportQuery.Total1.$responseFields[3], GetSettlementReportQuery.Total1.this.name);
                    writer.writeBoolean(GetSettlementReportQuery.Total1.$responseFields[4], GetSettlementReportQuery.Total1.this.divider);
                }
            };
        }

        /**
         * Cached after the first call; the prefix names this class, so logs tell the settled total
         * apart from the others.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Total1{" + "__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "value=" + this.value + ", " + "name=" + this.name + ", " + "divider=" + this.divider + "}";
            }

            return this.$toString;
        }

        /**
         * Exact-class match: equal only to another Total1 with matching fields.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettlementReportQuery.Total1) {
                GetSettlementReportQuery.Total1 that = (GetSettlementReportQuery.Total1) o;
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.value == null ? that.value == null : this.value.equals(that.value)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.divider == null ? that.divider == null : this.divider.equals(that.divider));
            } else {
                return false;
            }
        }

        /**
         * Same five-field multiply and XOR hash, cached after the first call.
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
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSettlementReportQuery.Total1> {

            public Mapper() {
            }

            /**
             * Reads the five scalars in table order and builds the settled total; a missing
             * __typename throws from the constructor.
             */
            public GetSettlementReportQuery.Total1 map(ResponseReader reader) {
                String __typename = reader.readString(GetSettlementReportQuery.Total1.$responseFields[0]);
                String title = reader.readString(GetSettlementReportQuery.Total1.$responseFields[1]);
                String value = reader.readString(GetSettlementReportQuery.Total1.$responseFields[2]);
                String name = reader.readString(GetSettlementReportQuery.Total1.$responseFields[3]);
                Boolean divider = reader.readBoolean(GetSettlementReportQuery.Total1.$responseFields[4]);
                return new GetSettlementReportQuery.Total1(__typename, title, value, name, divider);
            }
        }
    }

    // Detail row of the settled block, listed in AccountingSettled.items.
    public static class Item1 {
        /**
         * Same five-entry table as the other item classes; the indices used below depend on this
         * order.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forString("value", "value", (Map) null, true, Collections.emptyList()), ResponseField.forString("name", "name", (Map) null, true, Collections.emptyList()), ResponseField.forBoolean("divider", "divider", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        final String value;
        final String name;
        final Boolean divider;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is enforced; the display fields may be null.
         */
        public Item1(String __typename, String title, String value, String name, Boolean divider) {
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

        /**
         * Nullable Boolean; null and false are different values here.
         */
        public Boolean getDivider() {
            return this.divider;
        }

        /**
         * Writes the five scalars in table order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettlementReportQuery.Item1.$responseFields[0], GetSettlementReportQuery.Item1.this.__typename);
                    writer.writeString(GetSettlementReportQuery.Item1.$responseFields[1], GetSettlementReportQuery.Item1.this.title);
                    writer.writeString(GetSettlementReportQuery.Item1.$responseFields[2], GetSettlementReportQuery.Item1.this.value);
                    writer.writeString(GetSettlementReportQuery.Item1.$responseFields[3], GetSettlementReportQuery.Item1.this.name);
                    writer.writeBoolean(GetSettlementReportQuery.Item1.$responseFields[4], GetSettlementReportQuery.Item1.this.divider);
                }
            };
        }

        /**
         * Cached after the first call; missing fields print as null.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item1{" + "__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "value=" + this.value + ", " + "name=" + this.name + ", " + "divider=" + this.divider + "}";
            }

            return this.$toString;
        }

        /**
         * Exact-class match: equal only to another Item1.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettlementReportQuery.Item1) {
                GetSettlementReportQuery.Item1 that = (GetSettlementReportQuery.Item1) o;
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.value == null ? that.value == null : this.value.equals(that.value)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.divider == null ? that.divider == null : this.divider.equals(that.divider));
            } else {
                return false;
            }
        }

        /**
         * Five rounds of multiply by 1000003 and XOR, cached once computed.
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
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSettlementReportQuery.Item1> {

            public Mapper() {
            }

            /**
             * Called once per element of the settled items list.
             */
            public GetSettlementReportQuery.Item1 map(ResponseReader reader) {
                String __typename = reader.readString(GetSettlementReportQuery.Item1.$responseFields[0]);
                String title = reader.readString(GetSettlementReportQuery.Item1.$responseFields[1]);
                String value = reader.readString(GetSettlementReportQuery.Item1.$responseFields[2]);
                String name = reader.readString(GetSettlementReportQuery.Item1.$responseFields[3]);
                Boolean divider = reader.readBoolean(GetSettlementReportQuery.Item1.$responseFields[4]);
                return new GetSettlementReportQuery.Item1(__typename, title, value, name, divider);
            }
        }
    }

    // Second accounting block, read from accountingSettled; same shape as AccountingUnsettled but
    // typed with Total1 and Item1.
    public static class AccountingSettled {
        /**
         * Same seven-entry table as the unsettled block; entries 5 and 6 are read with the Total1
         * and Item1 mappers held in Mapper.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forString("tip", "tip", (Map) null, true, Collections.emptyList()), ResponseField.forString("boldDescription", "boldDescription", (Map) null, true, Collections.emptyList()), ResponseField.forString("description", "description", (Map) null, true, Collections.emptyList()), ResponseField.forObject("total", "total", (Map) null, true, Collections.emptyList()), ResponseField.forList("items", "items", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        final String tip;
        final String boldDescription;
        final String description;
        final Total1 total;
        final List<Item1> items;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; total and items may be null and are stored by reference.
         */
        public AccountingSettled(String __typename, String title, String tip, String boldDescription, String description, Total1 total, List<Item1> items) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.tip = tip;
            this.boldDescription = boldDescription;
            this.description = description;
            this.total = total;
            this.items = items;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getTitle() {
            return this.title;
        }

        public String getTip() {
            return this.tip;
        }

        public String getBoldDescription() {
            return this.boldDescription;
        }

        public String getDescription() {
            return this.description;
        }

        public Total1 getTotal() {
            return this.total;
        }

        /**
         * Returns the stored list itself, which must stay unmodified because this block caches its
         * hash and string.
         */
        public List<Item1> getItems() {
            return this.items;
        }

        /**
         * Strings first, then the total object, then the items list, with a null check before each
         * marshaller() call.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettlementReportQuery.AccountingSettled.$responseFields[0], GetSettlementReportQuery.AccountingSettled.this.__typename);
                    writer.writeString(GetSettlementReportQuery.AccountingSettled.$responseFields[1], GetSettlementReportQuery.AccountingSettled.this.title);
                    writer.writeString(GetSettlementReportQuery.AccountingSettled.$responseFields[2], GetSettlementReportQuery.AccountingSettled.this.tip);
                    writer.writeString(GetSettlementReportQuery.AccountingSettled.$responseFields[3], GetSettlementReportQuery.AccountingSettled.this.boldDescription);
                    writer.writeString(GetSettlementReportQuery.AccountingSettled.$responseFields[4], GetSettlementReportQuery.AccountingSettled.this.description);
                    writer.writeObject(GetSettlementReportQuery.AccountingSettled.$responseFields[5], GetSettlementReportQuery.AccountingSettled.this.total != null ? GetSettlementReportQuery.AccountingSettled.this.total.marshaller() : null);
                    writer.writeList(GetSettlementReportQuery.AccountingSettled.$responseFields[6], GetSettlementReportQuery.AccountingSettled.this.items, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetSettlementReportQuery.Item1 item : (List<GetSettlementReportQuery.Item1>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * The first call also builds the cached strings of the nested total and items.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AccountingSettled{" + "__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "tip=" + this.tip + ", " + "boldDescription=" + this.boldDescription + ", " + "description=" + this.description + ", " + "total=" + this.total + ", " + "items=" + this.items + "}";
            }

            return this.$toString;
        }

        /**
         * Seven-field comparison; total and items delegate to Total1.equals and List.equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettlementReportQuery.AccountingSettled) {
                GetSettlementReportQuery.AccountingSettled that = (GetSettlementReportQuery.AccountingSettled) o;
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.tip == null ? that.tip == null : this.tip.equals(that.tip)) && (this.boldDescription == null ? that.boldDescription == null : this.boldDescription.equals(that.boldDescription)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.total == null ? that.total == null : this.total.equals(that.total)) && (this.items == null ? that.items == null : this.items.equals(that.items));
            } else {
                return false;
            }
        }

        /**
         * Seven rounds of multiply and XOR over the scalars and the nested values.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.tip == null ? 0 : this.tip.hashCode();
                h *= 1000003;
                h ^= this.boldDescription == null ? 0 : this.boldDescription.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= this.total == null ? 0 : this.total.hashCode();
                h *= 1000003;
                h ^= this.items == null ? 0 : this.items.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * One Total1 mapper and one Item1 mapper, reused for every block this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetSettlementReportQuery.AccountingSettled> {
            final GetSettlementReportQuery.Total1.Mapper totalFieldMapper = new GetSettlementReportQuery.Total1.Mapper();
            final GetSettlementReportQuery.Item1.Mapper itemsFieldMapper = new GetSettlementReportQuery.Item1.Mapper();

            public Mapper() {
            }

            /**
             * Reads scalars, then total through totalFieldMapper, then each item through
             * itemsFieldMapper.
             */
            public GetSettlementReportQuery.AccountingSettled map(ResponseReader reader) {
                String __typename = reader.readString(GetSettlementReportQuery.AccountingSettled.$responseFields[0]);
                String title = reader.readString(GetSettlementReportQuery.AccountingSettled.$responseFields[1]);
                String tip = reader.readString(GetSettlementReportQuery.AccountingSettled.$responseFields[2]);
                String boldDescription = reader.readString(GetSettlementReportQuery.AccountingSettled.$responseFields[3]);
                String description = reader.readString(GetSettlementReportQuery.AccountingSettled.$responseFields[4]);
                GetSettlementReportQuery.Total1 total = (GetSettlementReportQuery.Total1) reader.readObject(GetSettlementReportQuery.AccountingSettled.$responseFields[5], new ResponseReader.ObjectReader<GetSettlementReportQuery.Total1>() {
                    public GetSettlementReportQuery.Total1 read(ResponseReader reader) {
                        return Mapper.this.totalFieldMapper.map(reader);
                    }
                });
                // Each element of the list is opened as an object and handed to itemsFieldMapper.
                List<GetSettlementReportQuery.Item1> items = reader.readList(GetSettlementReportQuery.AccountingSettled.$responseFields[6], new ResponseReader.ListReader<GetSettlementReportQuery.Item1>() {
                    public GetSettlementReportQuery.Item1 read(ResponseReader.ListItemReader listItemReader) {
                        return (GetSettlementReportQuery.Item1) listItemReader.readObject(new ResponseReader.ObjectReader<GetSettlementReportQuery.Item1>() {
                            public GetSettlementReportQuery.Item1 read(ResponseReader reader) {
                                return Mapper.this.itemsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetSettlementReportQuery.AccountingSettled(__typename, title, tip, boldDescription, description, total, items);
            }
        }
    }

    // Total row of the cannot-settle block; same fields as Total, separate type so this block
    // stays distinct in typing and in equals.
    public static class Total2 {
        /**
         * Same five-entry table as Total and Total1; indices 0 to 4 are used by position below.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forString("value", "value", (Map) null, true, Collections.emptyList()), ResponseField.forString("name", "name", (Map) null, true, Collections.emptyList()), ResponseField.forBoolean("divider", "divider", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        final String value;
        final String name;
        final Boolean divider;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; the other four values may be null.
         */
        public Total2(String __typename, String title, String value, String name, Boolean divider) {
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

        /**
         * Nullable Boolean, so null must be handled apart from false.
         */
        public Boolean getDivider() {
            return this.divider;
        }

        /**
         * Writes the five scalars in table order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettlementReportQuery.Total2.$responseFields[0], GetSettlementReportQuery.Total2.this.__typename);
                    writer.writeString(GetSettlementReportQuery.Total2.$responseFields[1], GetSettlementReportQuery.Total2.this.title);
                    writer.writeString(GetSettlementReportQuery.Total2.$responseFields[2], GetSettlementReportQuery.Total2.this.value);
                    writer.writeString(GetSettlementReportQuery.Total2.$responseFields[3], GetSettlementReportQuery.Total2.this.name);
                    writer.writeBoolean(GetSettlementReportQuery.Total2.$responseFields[4], GetSettlementReportQuery.Total2.this.divider);
                }
            };
        }

        /**
         * Cached after the first call; missing fields print as null.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Total2{" + "__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "value=" + this.value + ", " + "name=" + this.name + ", " + "divider=" + this.divider + "}";
            }

            return this.$toString;
        }

        /**
         * Exact-class match: equal only to another Total2.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettlementReportQuery.Total2) {
                GetSettlementReportQuery.Total2 that = (GetSettlementReportQuery.Total2) o;
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.value == null ? that.value == null : this.value.equals(that.value)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.divider == null ? that.divider == null : this.divider.equals(that.divider));
            } else {
                return false;
            }
        }

        /**
         * Five rounds of multiply and XOR, cached once computed.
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
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSettlementReportQuery.Total2> {

            public Mapper() {
            }

            /**
             * Reads the five scalars and builds the cannot-settle total; a missing __typename
             * throws from the constructor.
             */
            public GetSettlementReportQuery.Total2 map(ResponseReader reader) {
                String __typename = reader.readString(GetSettlementReportQuery.Total2.$responseFields[0]);
                String title = reader.readString(GetSettlementReportQuery.Total2.$responseFields[1]);
                String value = reader.readString(GetSettlementReportQuery.Total2.$responseFields[2]);
                String name = reader.readString(GetSettlementReportQuery.Total2.$responseFields[3]);
                Boolean divider = reader.readBoolean(GetSettlementReportQuery.Total2.$responseFields[4]);
                return new GetSettlementReportQuery.Total2(__typename, title, value, name, divider);
            }
        }
    }

    // Detail row of the cannot-settle block, listed in AccountingCanNotSettle.items.
    public static class Item2 {
        /**
         * Same five-entry table as the other item classes; keep the order in step with the
         * marshaller and Mapper.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forString("value", "value", (Map) null, true, Collections.emptyList()), ResponseField.forString("name", "name", (Map) null, true, Collections.emptyList()), ResponseField.forBoolean("divider", "divider", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        final String value;
        final String name;
        final Boolean divider;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is enforced; every display field may be null.
         */
        public Item2(String __typename, String title, String value, String name, Boolean divider) {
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

        /**
         * Nullable Boolean; null is distinct from false.
         */
        public Boolean getDivider() {
            return this.divider;
        }

        /**
         * Writes the five scalars in table order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettlementReportQuery.Item2.$responseFields[0], GetSettlementReportQuery.Item2.this.__typename);
                    writer.writeString(GetSettlementReportQuery.Item2.$responseFields[1], GetSettlementReportQuery.Item2.this.title);
                    writer.writeString(GetSettlementReportQuery.Item2.$responseFields[2], GetSettlementReportQuery.Item2.this.value);
                    writer.writeString(GetSettlementReportQuery.Item2.$responseFields[3], GetSettlementReportQuery.Item2.this.name);
                    writer.writeBoolean(GetSettlementReportQuery.Item2.$responseFields[4], GetSettlementReportQuery.Item2.this.divider);
                }
            };
        }

        /**
         * Cached after the first call.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item2{" + "__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "value=" + this.value + ", " + "name=" + this.name + ", " + "divider=" + this.divider + "}";
            }

            return this.$toString;
        }

        /**
         * Exact-class match: equal only to another Item2.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettlementReportQuery.Item2) {
                GetSettlementReportQuery.Item2 that = (GetSettlementReportQuery.Item2) o;
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.value == null ? that.value == null : this.value.equals(that.value)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.divider == null ? that.divider == null : this.divider.equals(that.divider));
            } else {
                return false;
            }
        }

        /**
         * Five rounds of multiply by 1000003 and XOR, with 0 for null fields.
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
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSettlementReportQuery.Item2> {

            public Mapper() {
            }

            /**
             * Called once per element of the cannot-settle items list.
             */
            public GetSettlementReportQuery.Item2 map(ResponseReader reader) {
                String __typename = reader.readString(GetSettlementReportQuery.Item2.$responseFields[0]);
                String title = reader.readString(GetSettlementReportQuery.Item2.$responseFields[1]);
                String value = reader.readString(GetSettlementReportQuery.Item2.$responseFields[2]);
                String name = reader.readString(GetSettlementReportQuery.Item2.$responseFields[3]);
                Boolean divider = reader.readBoolean(GetSettlementReportQuery.Item2.$responseFields[4]);
                return new GetSettlementReportQuery.Item2(__typename, title, value, name, divider);
            }
        }
    }

    // Third accounting block, read from accountingCanNotSettle; same shape as the other two blocks
    // but typed with Total2 and Item2.
    public static class AccountingCanNotSettle {
        /**
         * Same seven-entry table as the other blocks; entries 5 and 6 use the Total2 and Item2
         * mappers.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forString("tip", "tip", (Map) null, true, Collections.emptyList()), ResponseField.forString("boldDescription", "boldDescription", (Map) null, true, Collections.emptyList()), ResponseField.forString("description", "description", (Map) null, true, Collections.emptyList()), ResponseField.forObject("total", "total", (Map) null, true, Collections.emptyList()), ResponseField.forList("items", "items", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        final String tip;
        final String boldDescription;
        final String description;
        final Total2 total;
        final List<Item2> items;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; total and items are stored by reference and may be null.
         */
        public AccountingCanNotSettle(String __typename, String title, String tip, String boldDescription, String description, Total2 total, List<Item2> items) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.tip = tip;
            this.boldDescription = boldDescription;
            this.description = description;
            this.total = total;
            this.items = items;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getTitle() {
            return this.title;
        }

        public String getTip() {
            return this.tip;
        }

        public String getBoldDescription() {
            return this.boldDescription;
        }

        public String getDescription() {
            return this.description;
        }

        public Total2 getTotal() {
            return this.total;
        }

        /**
         * Returns the stored list itself; leave it unmodified, since the cached hash and string
         * depend on it.
         */
        public List<Item2> getItems() {
            return this.items;
        }

        /**
         * Strings, then the total object, then the items list, with a null check before each
         * marshaller() call.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettlementReportQuery.AccountingCanNotSettle.$responseFields[0], GetSettlementReportQuery.AccountingCanNotSettle.this.__typename);
                    writer.writeString(GetSettlementReportQuery.AccountingCanNotSettle.$responseFields[1], GetSettlementReportQuery.AccountingCanNotSettle.this.title);
                    writer.writeString(GetSettlementReportQuery.AccountingCanNotSettle.$responseFields[2], GetSettlementReportQuery.AccountingCanNotSettle.this.tip);
                    writer.writeString(GetSettlementReportQuery.AccountingCanNotSettle.$responseFields[3], GetSettlementReportQuery.AccountingCanNotSettle.this.boldDescription);
                    writer.writeString(GetSettlementReportQuery.AccountingCanNotSettle.$responseFields[4], GetSettlementReportQuery.AccountingCanNotSettle.this.description);
                    writer.writeObject(GetSettlementReportQuery.AccountingCanNotSettle.$responseFields[5], GetSettlementReportQuery.AccountingCanNotSettle.this.total != null ? GetSettlementReportQuery.AccountingCanNotSettle.this.total.marshaller() : null);
                    writer.writeList(GetSettlementReportQuery.AccountingCanNotSettle.$responseFields[6], GetSettlementReportQuery.AccountingCanNotSettle.this.items, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetSettlementReportQuery.Item2 item : (List<GetSettlementReportQuery.Item2>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * The first call also fills the cached strings of the nested total and items.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AccountingCanNotSettle{" + "__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "tip=" + this.tip + ", " + "boldDescription=" + this.boldDescription + ", " + "description=" + this.description + ", " + "total=" + this.total + ", " + "items=" + this.items + "}";
            }

            return this.$toString;
        }

        /**
         * Seven-field comparison; nested values compare through Total2.equals and List.equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettlementReportQuery.AccountingCanNotSettle) {
                GetSettlementReportQuery.AccountingCanNotSettle that = (GetSettlementReportQuery.AccountingCanNotSettle) o;
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.tip == null ? that.tip == null : this.tip.equals(that.tip)) && (this.boldDescription == null ? that.boldDescription == null : this.boldDescription.equals(that.boldDescription)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.total == null ? that.total == null : this.total.equals(that.total)) && (this.items == null ? that.items == null : this.items.equals(that.items));
            } else {
                return false;
            }
        }

        /**
         * Seven rounds of multiply and XOR, cached once computed.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.tip == null ? 0 : this.tip.hashCode();
                h *= 1000003;
                h ^= this.boldDescription == null ? 0 : this.boldDescription.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= this.total == null ? 0 : this.total.hashCode();
                h *= 1000003;
                h ^= this.items == null ? 0 : this.items.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * One Total2 mapper and one Item2 mapper, reused for every block this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetSettlementReportQuery.AccountingCanNotSettle> {
            final GetSettlementReportQuery.Total2.Mapper totalFieldMapper = new GetSettlementReportQuery.Total2.Mapper();
            final GetSettlementReportQuery.Item2.Mapper itemsFieldMapper = new GetSettlementReportQuery.Item2.Mapper();

            public Mapper() {
            }

            /**
             * Reads scalars first, then total, then the items list, each nested value through its
             * own mapper.
             */
            public GetSettlementReportQuery.AccountingCanNotSettle map(ResponseReader reader) {
                String __typename = reader.readString(GetSettlementReportQuery.AccountingCanNotSettle.$responseFields[0]);
                String title = reader.readString(GetSettlementReportQuery.AccountingCanNotSettle.$responseFields[1]);
                String tip = reader.readString(GetSettlementReportQuery.AccountingCanNotSettle.$responseFields[2]);
                String boldDescription = reader.readString(GetSettlementReportQuery.AccountingCanNotSettle.$responseFields[3]);
                String description = reader.readString(GetSettlementReportQuery.AccountingCanNotSettle.$responseFields[4]);
                GetSettlementReportQuery.Total2 total = (GetSettlementReportQuery.Total2) reader.readObject(GetSettlementReportQuery.AccountingCanNotSettle.$responseFields[5], new ResponseReader.ObjectReader<GetSettlementReportQuery.Total2>() {
                    public GetSettlementReportQuery.Total2 read(ResponseReader reader) {
                        return Mapper.this.totalFieldMapper.map(reader);
                    }
                });
                // Each list element is opened as an object and passed to itemsFieldMapper.
                List<GetSettlementReportQuery.Item2> items = reader.readList(GetSettlementReportQuery.AccountingCanNotSettle.$responseFields[6], new ResponseReader.ListReader<GetSettlementReportQuery.Item2>() {
                    public GetSettlementReportQuery.Item2 read(ResponseReader.ListItemReader listItemReader) {
                        return (GetSettlementReportQuery.Item2) listItemReader.readObject(new ResponseReader.ObjectReader<GetSettlementReportQuery.Item2>() {
                            public GetSettlementReportQuery.Item2 read(ResponseReader reader) {
                                return Mapper.this.itemsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetSettlementReportQuery.AccountingCanNotSettle(__typename, title, tip, boldDescription, description, total, items);
            }
        }
    }

    // The settlement report itself. waitingForSettlement and canRequestSettlement are nullable
    // Booleans, settlementsReport is a list requested with limit 1, and each accounting block may
    // be null; only __typename is enforced.
    public static class Report {
        /**
         * Entry 4 has response name settlementsReport and field name settlements, with a literal
         * argument map {limit: 1} rather than a variable binding; entries 5 to 7 are the three
         * accounting objects, in the order the marshaller and Mapper use.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forBoolean("waitingForSettlement", "waitingForSettlement", (Map) null, true, Collections.emptyList()), ResponseField.forBoolean("canRequestSettlement", "canRequestSettlement", (Map) null, true, Collections.emptyList()), ResponseField.forString("shebaNumber", "shebaNumber", (Map) null, true, Collections.emptyList()), ResponseField.forList("settlementsReport", "settlements", new UnmodifiableMapBuilder<String, Object>(1).put("limit", 1).build(), true, Collections.emptyList()), ResponseField.forObject("accountingUnsettled", "accountingUnsettled", (Map) null, true, Collections.emptyList()), ResponseField.forObject("accountingSettled", "accountingSettled", (Map) null, true, Collections.emptyList()), ResponseField.forObject("accountingCanNotSettle", "accountingCanNotSettle", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Boolean waitingForSettlement;
        final Boolean canRequestSettlement;
        final String shebaNumber;
        final List<SettlementsReport> settlementsReport;
        final AccountingUnsettled accountingUnsettled;
        final AccountingSettled accountingSettled;
        final AccountingCanNotSettle accountingCanNotSettle;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Eight arguments in the same order as $responseFields; only the first is checked, and the
         * rest are stored as given.
         */
        public Report(String __typename, Boolean waitingForSettlement, Boolean canRequestSettlement, String shebaNumber, List<SettlementsReport> settlementsReport, AccountingUnsettled accountingUnsettled, AccountingSettled accountingSettled, AccountingCanNotSettle accountingCanNotSettle) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.waitingForSettlement = waitingForSettlement;
            this.canRequestSettlement = canRequestSettlement;
            this.shebaNumber = shebaNumber;
            this.settlementsReport = settlementsReport;
            this.accountingUnsettled = accountingUnsettled;
            this.accountingSettled = accountingSettled;
            this.accountingCanNotSettle = accountingCanNotSettle;
        }

        public String __typename() {
            return this.__typename;
        }

        /**
         * Null means the response carried no value; treat it apart from false before deciding
         * anything on it.
         */
        public Boolean getWaitingForSettlement() {
            return this.waitingForSettlement;
        }

        public Boolean getCanRequestSettlement() {
            return this.canRequestSettlement;
        }

        public String getShebaNumber() {
            return this.shebaNumber;
        }

        /**
         * Returns the stored list, which may be null; since the document requests limit: 1,
         * callers check for null and empty before taking the first element.
         */
        public List<SettlementsReport> getSettlementsReport() {
            return this.settlementsReport;
        }

        public AccountingUnsettled getAccountingUnsettled() {
            return this.accountingUnsettled;
        }

        public AccountingSettled getAccountingSettled() {
            return this.accountingSettled;
        }

        public AccountingCanNotSettle getAccountingCanNotSettle() {
            return this.accountingCanNotSettle;
        }

        /**
         * Writes the scalars and the sheba string, then the list with a null check per element,
         * then the three blocks, each null-checked before its marshaller is taken.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettlementReportQuery.Report.$responseFields[0], GetSettlementReportQuery.Report.this.__typename);
                    writer.writeBoolean(GetSettlementReportQuery.Report.$responseFields[1], GetSettlementReportQuery.Report.this.waitingForSettlement);
                    writer.writeBoolean(GetSettlementReportQuery.Report.$responseFields[2], GetSettlementReportQuery.Report.this.canRequestSettlement);
                    writer.writeString(GetSettlementReportQuery.Report.$responseFields[3], GetSettlementReportQuery.Report.this.shebaNumber);
                    writer.writeList(GetSettlementReportQuery.Report.$responseFields[4], GetSettlementReportQuery.Report.this.settlementsReport, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetSettlementReportQuery.SettlementsReport item : (List<GetSettlementReportQuery.SettlementsReport>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                    writer.writeObject(GetSettlementReportQuery.Report.$responseFields[5], GetSettlementReportQuery.Report.this.accountingUnsettled != null ? GetSettlementReportQuery.Report.this.accountingUnsettled.marshaller() : null);
                    writer.writeObject(GetSettlementReportQuery.Report.$responseFields[6], GetSettlementReportQuery.Report.this.accountingSettled != null ? GetSettlementReportQuery.Report.this.accountingSettled.marshaller() : null);
                    writer.writeObject(GetSettlementReportQuery.Report.$responseFields[7], GetSettlementReportQuery.Report.this.accountingCanNotSettle != null ? GetSettlementReportQuery.Report.this.accountingCanNotSettle.marshaller() : null);
                }
            };
        }

        /**
         * The first call formats the whole nested report, filling the cached strings of every
         * child object.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Report{" + "__typename=" + this.__typename + ", " + "waitingForSettlement=" + this.waitingForSettlement + ", " + "canRequestSettlement=" + this.canRequestSettlement + ", " + "shebaNumber=" + this.shebaNumber + ", " + "settlementsReport=" + this.settlementsReport + ", " + "accountingUnsettled=" + this.accountingUnsettled + ", " + "accountingSettled=" + this.accountingSettled + ", " + "accountingCanNotSettle=" + this.accountingCanNotSettle + "}";
            }

            return this.$toString;
        }

        /**
         * Eight-field comparison; the three accounting blocks compare with their own equals, which
         * in turn compare their totals and items.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettlementReportQuery.Report) {
                GetSettlementReportQuery.Report that = (GetSettlementReportQuery.Report) o;
                return this.__typename.equals(that.__typename) && (this.waitingForSettlement == null ? that.waitingForSettlement == null : this.waitingForSettlement.equals(that.waitingForSettlement)) && (this.canRequestSettlement == null ? that.canRequestSettlement == null : this.canRequestSettlement.equals(that.canRequestSettlement)) && (this.shebaNumber == null ? that.shebaNumber == null : this.shebaNumber.equals(that.shebaNumber)) && (this.settlementsReport == null ? that.settlementsReport == null : this.settlementsReport.equals(that.settlementsReport)) && (this.accountingUnsettled == null ? that.accountingUnsettled == null : this.accountingUnsettled.equals(that.accountingUnsettled)) && (this.accountingSettled == null ? that.accountingSettled == null : this.accountingSettled.equals(that.accountingSettled)) && (this.accountingCanNotSettle == null ? that.accountingCanNotSettle == null : this.accountingCanNotSettle.equals(that.accountingCanNotSettle));
            } else {
                return false;
            }
        }

        /**
         * Example: for a report whose only non-null field is __typename, each of the seven later
         * steps multiplies by 1000003 and XORs in 0, so the hash is the __typename step scaled
         * seven more times, with int overflow wrapping.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.waitingForSettlement == null ? 0 : this.waitingForSettlement.hashCode();
                h *= 1000003;
                h ^= this.canRequestSettlement == null ? 0 : this.canRequestSettlement.hashCode();
                h *= 1000003;
                h ^= this.shebaNumber == null ? 0 : this.shebaNumber.hashCode();
                h *= 1000003;
                h ^= this.settlementsReport == null ? 0 : this.settlementsReport.hashCode();
                h *= 1000003;
                h ^= this.accountingUnsettled == null ? 0 : this.accountingUnsettled.hashCode();
                h *= 1000003;
                h ^= this.accountingSettled == null ? 0 : this.accountingSettled.hashCode();
                h *= 1000003;
                h ^= this.accountingCanNotSettle == null ? 0 : this.accountingCanNotSettle.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Four child mappers, one for each nested field, built with this mapper and reused.
         */
        public static final class Mapper implements ResponseFieldMapper<GetSettlementReportQuery.Report> {
            final GetSettlementReportQuery.SettlementsReport.Mapper settlementsReportFieldMapper = new GetSettlementReportQuery.SettlementsReport.Mapper();
            final GetSettlementReportQuery.AccountingUnsettled.Mapper accountingUnsettledFieldMapper = new GetSettlementReportQuery.AccountingUnsettled.Mapper();
            final GetSettlementReportQuery.AccountingSettled.Mapper accountingSettledFieldMapper = new GetSettlementReportQuery.AccountingSettled.Mapper();
            final GetSettlementReportQuery.AccountingCanNotSettle.Mapper accountingCanNotSettleFieldMapper = new GetSettlementReportQuery.AccountingCanNotSettle.Mapper();

            public Mapper() {
            }

            /**
             * Reads in table order: two Booleans and the sheba string, the settlements list
             * element by element, then the three blocks, each through its own mapper.
             */
            public GetSettlementReportQuery.Report map(ResponseReader reader) {
                String __typename = reader.readString(GetSettlementReportQuery.Report.$responseFields[0]);
                Boolean waitingForSettlement = reader.readBoolean(GetSettlementReportQuery.Report.$responseFields[1]);
                Boolean canRequestSettlement = reader.readBoolean(GetSettlementReportQuery.Report.$responseFields[2]);
                String shebaNumber = reader.readString(GetSettlementReportQuery.Report.$responseFields[3]);
                // Each list element is read as an object and passed to
                // settlementsReportFieldMapper, which enforces the required id.
                List<GetSettlementReportQuery.SettlementsReport> settlementsReport = reader.readList(GetSettlementReportQuery.Report.$responseFields[4], new ResponseReader.ListReader<GetSettlementReportQuery.SettlementsReport>() {
                    public GetSettlementReportQuery.SettlementsReport read(ResponseReader.ListItemReader listItemReader) {
                        return (GetSettlementReportQuery.SettlementsReport) listItemReader.readObject(new ResponseReader.ObjectReader<GetSettlementReportQuery.SettlementsReport>() {
                            public GetSettlementReportQuery.SettlementsReport read(ResponseReader reader) {
                                return Mapper.this.settlementsReportFieldMapper.map(reader);
                            }
                        });
                    }
                });
                GetSettlementReportQuery.AccountingUnsettled accountingUnsettled = (GetSettlementReportQuery.AccountingUnsettled) reader.readObject(GetSettlementReportQuery.Report.$responseFields[5], new ResponseReader.ObjectReader<GetSettlementReportQuery.AccountingUnsettled>() {
                    public GetSettlementReportQuery.AccountingUnsettled read(ResponseReader reader) {
                        return Mapper.this.accountingUnsettledFieldMapper.map(reader);
                    }
                });
                GetSettlementReportQuery.AccountingSettled accountingSettled = (GetSettlementReportQuery.AccountingSettled) reader.readObject(GetSettlementReportQuery.Report.$responseFields[6], new ResponseReader.ObjectReader<GetSettlementReportQuery.AccountingSettled>() {
                    public GetSettlementReportQuery.AccountingSettled read(ResponseReader reader) {
                        return Mapper.this.accountingSettledFieldMapper.map(reader);
                    }
                });
                GetSettlementReportQuery.AccountingCanNotSettle accountingCanNotSettle = (GetSettlementReportQuery.AccountingCanNotSettle) reader.readObject(GetSettlementReportQuery.Report.$responseFields[7], new ResponseReader.ObjectReader<GetSettlementReportQuery.AccountingCanNotSettle>() {
                    public GetSettlementReportQuery.AccountingCanNotSettle read(ResponseReader reader) {
                        return Mapper.this.accountingCanNotSettleFieldMapper.map(reader);
                    }
                });
                return new GetSettlementReportQuery.Report(__typename, waitingForSettlement, canRequestSettlement, shebaNumber, settlementsReport, accountingUnsettled, accountingSettled, accountingCanNotSettle);
            }
        }
    }

    // The vendor object, read under the alias result; it holds only __typename and the report.
    public static class Result {
        /**
         * Entry 1 maps the response key report to the settlementReport field, matching the alias
         * in the document; it takes no arguments.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("report", "settlementReport", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Report report;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; report may be null.
         */
        public Result(String __typename, Report report) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.report = report;
        }

        public String __typename() {
            return this.__typename;
        }

        public Report getReport() {
            return this.report;
        }

        /**
         * Writes __typename, then the report, or null when there is none.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettlementReportQuery.Result.$responseFields[0], GetSettlementReportQuery.Result.this.__typename);
                    writer.writeObject(GetSettlementReportQuery.Result.$responseFields[1], GetSettlementReportQuery.Result.this.report != null ? GetSettlementReportQuery.Result.this.report.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result{" + "__typename=" + this.__typename + ", " + "report=" + this.report + "}";
            }

            return this.$toString;
        }

        /**
         * Compares __typename and the nested report, null-safe for the report.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettlementReportQuery.Result) {
                GetSettlementReportQuery.Result that = (GetSettlementReportQuery.Result) o;
                return this.__typename.equals(that.__typename) && (this.report == null ? that.report == null : this.report.equals(that.report));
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
                h ^= this.report == null ? 0 : this.report.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSettlementReportQuery.Result> {
            final GetSettlementReportQuery.Report.Mapper reportFieldMapper = new GetSettlementReportQuery.Report.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename, then the report object through reportFieldMapper.
             */
            public GetSettlementReportQuery.Result map(ResponseReader reader) {
                String __typename = reader.readString(GetSettlementReportQuery.Result.$responseFields[0]);
                GetSettlementReportQuery.Report report = (GetSettlementReportQuery.Report) reader.readObject(GetSettlementReportQuery.Result.$responseFields[1], new ResponseReader.ObjectReader<GetSettlementReportQuery.Report>() {
                    public GetSettlementReportQuery.Report read(ResponseReader reader) {
                        return Mapper.this.reportFieldMapper.map(reader);
                    }
                });
                return new GetSettlementReportQuery.Result(__typename, report);
            }
        }
    }

    // Root of the parsed response; result is nullable and is the only way into the report.
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Response key result, field vendor, with the id argument bound by name to the vendorId
         * variable; renaming the variable means changing this map, Variables and the document
         * together.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("result", "vendor", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vendorId").build()).build(), true, Collections.emptyList())};
        final Result result;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(Result result) {
            this.result = result;
        }

        public Result getResult() {
            return this.result;
        }

        /**
         * Writes result, or null when there is none.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(GetSettlementReportQuery.Data.$responseFields[0], GetSettlementReportQuery.Data.this.result != null ? GetSettlementReportQuery.Data.this.result.marshaller() : null);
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
            } else if (o instanceof GetSettlementReportQuery.Data) {
                GetSettlementReportQuery.Data that = (GetSettlementReportQuery.Data) o;
                return (this.result == null ? that.result == null : this.result.equals(that.result));
            } else {
                return false;
            }
        }

        /**
         * Example: with result null, h becomes 1 times 1000003, XOR 0, which is 1000003.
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

        public static final class Mapper implements ResponseFieldMapper<GetSettlementReportQuery.Data> {
            final GetSettlementReportQuery.Result.Mapper resultFieldMapper = new GetSettlementReportQuery.Result.Mapper();

            public Mapper() {
            }

            /**
             * Entry point the parser calls for the data object; a null result is passed through to
             * the constructor.
             */
            public GetSettlementReportQuery.Data map(ResponseReader reader) {
                GetSettlementReportQuery.Result result = (GetSettlementReportQuery.Result) reader.readObject(GetSettlementReportQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetSettlementReportQuery.Result>() {
                    public GetSettlementReportQuery.Result read(ResponseReader reader) {
                        return Mapper.this.resultFieldMapper.map(reader);
                    }
                });
                return new GetSettlementReportQuery.Data(result);
            }
        }
    }

    // Holds the single vendorId variable, exposed as an accessor, as a read-only map and as a
    // marshaller that writes JSON.
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String vendorId;
        /**
         * LinkedHashMap with one key; transient keeps it out of Java serialization while vendorId
         * itself stays.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Package-private, so Variables is created only by the query constructor, after it has
         * already rejected a null id.
         */
        Variables(String vendorId) {
            this.vendorId = vendorId;
            this.valueMap.put("vendorId", vendorId);
        }

        public String vendorId() {
            return this.vendorId;
        }

        /**
         * Unmodifiable view of the map; the map is written only in the constructor, so its content
         * is fixed.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * vendorId is written with the ID custom-scalar adapter, matching the ID! type declared
         * for the variable in the document.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("vendorId", CustomType.ID, GetSettlementReportQuery.Variables.this.vendorId);
                }
            };
        }
    }

    // Collects the vendor id. The setter returns the builder for chaining, and build() may be
    // called more than once.
    public static final class Builder {
        private String vendorId;

        Builder() {
        }

        /**
         * Accepts null without complaint; the check happens in build().
         */
        public GetSettlementReportQuery.Builder vendorId(String vendorId) {
            this.vendorId = vendorId;
            return this;
        }

        /**
         * Throws NullPointerException with the message vendorId == null when no id was set, then
         * hands the id to the public constructor, which checks it again.
         */
        public GetSettlementReportQuery build() {
            Utils.checkNotNull(this.vendorId, "vendorId == null");
            return new GetSettlementReportQuery(this.vendorId);
        }
    }
}

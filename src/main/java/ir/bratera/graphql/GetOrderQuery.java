/*
 * Builds the getOrder request for one vendor's order and turns the JSON answer back into a tree of
 * immutable value objects. A caller creates the query through the constructor or the Builder, and
 * both store the two ids in Variables. The library then calls composeRequestBody, which combines
 * QUERY_DOCUMENT, those variables and the operation id into the request. On the way back every
 * parse overload ends in the library parser, which starts at Data.Mapper. Each Mapper reads its
 * own fields and hands nested objects to child Mappers it holds: Data, Result, Vendor, Orders,
 * Order, then products and parcels. Each response type also has a marshaller that writes its
 * fields back in $responseFields order, and it caches its toString and hashCode.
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
import ir.bratera.graphql.type.OrderExactStatusEnums;
import ir.bratera.graphql.type.OrderStageEnum;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Query for one order of the vendor by its hashed id: the order with its customer, city, coupon,
 * finance report, ordered products and parcels (warehouse and vendor), as the order screen shows it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetOrderQuery implements Query<GetOrderQuery.Data, GetOrderQuery.Data, GetOrderQuery.Variables> {
    // The full query text, run through QueryDocumentMinifier so the indentation and line breaks
    // written here are not sent. The response types read the names this text produces. currentUser
    // comes back under the alias result and items under the alias order, so Data and Orders look
    // for result and order. Changing an alias or a selected field therefore means changing the
    // matching $responseFields entry and Mapper as well. Otherwise the reader looks for a key that
    // is not in the response.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getOrder($vendorId: ID!, $orderId: ID!) {\n" +
            "  result: currentUser {\n" +
            "    __typename\n" +
            "    vendor(id: $vendorId) {\n" +
            "      __typename\n" +
            "      orders(filter: {hashIds: [$orderId]}) {\n" +
            "        __typename\n" +
            "        order: items {\n" +
            "          __typename\n" +
            "          id\n" +
            "          hashId\n" +
            "          date\n" +
            "          deadline\n" +
            "          paidAt\n" +
            "          status {\n" +
            "            __typename\n" +
            "            id\n" +
            "            title\n" +
            "          }\n" +
            "          orderStatus\n" +
            "          orderStage\n" +
            "          customerName\n" +
            "          customerMobile\n" +
            "          customerAddress\n" +
            "          recipientPostalCode\n" +
            "          city {\n" +
            "            __typename\n" +
            "            title\n" +
            "            parent {\n" +
            "              __typename\n" +
            "              title\n" +
            "            }\n" +
            "          }\n" +
            "          user {\n" +
            "            __typename\n" +
            "            id\n" +
            "            hashId\n" +
            "            avatar(size: SMALL) {\n" +
            "              __typename\n" +
            "              url\n" +
            "            }\n" +
            "            shoppingInfo {\n" +
            "              __typename\n" +
            "              shoppingCount\n" +
            "            }\n" +
            "          }\n" +
            "          vendorHasProblemToPrepareOrder\n" +
            "          coupon {\n" +
            "            __typename\n" +
            "            code\n" +
            "            results {\n" +
            "              __typename\n" +
            "              id {\n" +
            "                __typename\n" +
            "                id\n" +
            "                title\n" +
            "              }\n" +
            "              value\n" +
            "            }\n" +
            "          }\n" +
            "          financeReport {\n" +
            "            __typename\n" +
            "            reportItems {\n" +
            "              __typename\n" +
            "              title\n" +
            "              amount\n" +
            "            }\n" +
            "            total {\n" +
            "              __typename\n" +
            "              amount\n" +
            "            }\n" +
            "          }\n" +
            "          orderedProducts {\n" +
            "            __typename\n" +
            "            id\n" +
            "            productName\n" +
            "            product {\n" +
            "              __typename\n" +
            "              thumbnail {\n" +
            "                __typename\n" +
            "                url\n" +
            "              }\n" +
            "            }\n" +
            "            price\n" +
            "            priceByToman\n" +
            "            quantity\n" +
            "            point\n" +
            "            isFreeShipping\n" +
            "            brateraPercent\n" +
            "            locationDeployment {\n" +
            "              __typename\n" +
            "              id\n" +
            "              title\n" +
            "            }\n" +
            "            situation {\n" +
            "              __typename\n" +
            "              id\n" +
            "              title\n" +
            "            }\n" +
            "            statusData {\n" +
            "              __typename\n" +
            "              description\n" +
            "            }\n" +
            "            customerFeedbackStatus {\n" +
            "              __typename\n" +
            "              feedBackStatus {\n" +
            "                __typename\n" +
            "                id\n" +
            "                title\n" +
            "              }\n" +
            "              photos {\n" +
            "                __typename\n" +
            "                url\n" +
            "              }\n" +
            "            }\n" +
            "            settlement {\n" +
            "              __typename\n" +
            "              id\n" +
            "            }\n" +
            "            financeReport {\n" +
            "              __typename\n" +
            "              reportItems {\n" +
            "                __typename\n" +
            "                title\n" +
            "                amount\n" +
            "              }\n" +
            "            }\n" +
            "          }\n" +
            "          warehouseParcel {\n" +
            "            __typename\n" +
            "            shippingMethod {\n" +
            "              __typename\n" +
            "              method {\n" +
            "                __typename\n" +
            "                id\n" +
            "                title\n" +
            "              }\n" +
            "            }\n" +
            "            shippingCost\n" +
            "          }\n" +
            "          vendorParcel {\n" +
            "            __typename\n" +
            "            weight\n" +
            "            note\n" +
            "            shippingCost\n" +
            "            shippingMethod {\n" +
            "              __typename\n" +
            "              method {\n" +
            "                __typename\n" +
            "                id\n" +
            "                title\n" +
            "              }\n" +
            "            }\n" +
            "            parcelDates {\n" +
            "              __typename\n" +
            "              confirmDate\n" +
            "              deliveryDate\n" +
            "            }\n" +
            "            postGatewayData {\n" +
            "              __typename\n" +
            "              weight\n" +
            "              deliveryCost\n" +
            "              tax\n" +
            "            }\n" +
            "            orderItems {\n" +
            "              __typename\n" +
            "              postReceipt {\n" +
            "                __typename\n" +
            "                shippingMethod\n" +
            "                trackingCode\n" +
            "              }\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );
    // Gives the operation the name getOrder, the same name that follows the query keyword in
    // QUERY_DOCUMENT. It is created once and shared, so name() never allocates.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getOrder";
        }
    };
    // Set once by the constructor and never replaced. variables() returns this same object, so
    // every request body composed from this query instance carries the same two ids.
    private final GetOrderQuery.Variables variables;

    // Rejects a null vendorId or orderId before building Variables, so an incomplete query fails
    // at construction rather than when the body is composed. Only null is rejected: an empty
    // string passes both checks and is sent as it is.
    public GetOrderQuery(String vendorId, String orderId) {
        Utils.checkNotNull(vendorId, "vendorId == null");
        Utils.checkNotNull(orderId, "orderId == null");
        this.variables = new GetOrderQuery.Variables(vendorId, orderId);
    }

    // Returns a Builder with both ids unset. Its build() applies the same two null checks as the
    // constructor, so neither path can produce a query with a missing id.
    public static GetOrderQuery.Builder builder() {
        return new GetOrderQuery.Builder();
    }

    // Lets the caller choose whether to ask for persisting and whether to include the document
    // text, and which scalar adapters to use. The two shorter overloads below fix the first two
    // choices to false and true.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
      // Persisting is off, the document text is included and the library's DEFAULT scalar adapters
      // are used. A caller that registered its own adapters for the custom scalars in this query
      // should use an overload that takes them, or those adapters are ignored here.
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      // Same as the no-argument form but with the caller's adapters, which decide how the two ID
      // values written by Variables.marshaller are encoded.
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetOrderQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      // Falls back to DEFAULT adapters and delegates to the two-argument form, so every parse
      // overload ends in the single library parser call further down.
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetOrderQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      // Default-adapter shortcut for a response already held in memory as a ByteString.
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetOrderQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Copies the bytes into a new okio Buffer, which is itself a BufferedSource, so the
      // ByteString path reuses the source-based parser instead of a second parsing route.
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetOrderQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Hands the source, this operation and the adapters to the library parser. The parser reads
      // the response through responseFieldMapper(), which means through Data.Mapper and its chain
      // of child Mappers. An IOException from reading the source reaches the caller.
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    // Returns the shared OPERATION_NAME instance rather than creating a new one on each call.
    public OperationName name() {
        return OPERATION_NAME;
    }

    // Returns the minified text, not the multi-line form laid out above.
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Creates a fresh Data.Mapper on every call. Each new Mapper builds its own chain of child
    // Mappers through their field initializers, so no reader state is shared between two parses.
    public ResponseFieldMapper<GetOrderQuery.Data> responseFieldMapper() {
        return new GetOrderQuery.Data.Mapper();
    }

    public GetOrderQuery.Variables variables() {
        return this.variables;
    }

    // Returns a fixed identifier string for this operation that the request composer can send when
    // persisting is requested. It is a constant and does not change when QUERY_DOCUMENT is edited.
    public String operationId() {
        return "d002109155bf68d349bfe316784ef404f023ede45d6e7769ad8694b3fe61fd16";
    }

    // Returns its argument unchanged, because this query's wrapped type and its data type are both
    // Data.
    public GetOrderQuery.Data wrapData(GetOrderQuery.Data data) {
        return data;
    }

    // Holds the order's status object: a required __typename plus an optional id and title.
    // Status.Mapper fills it from the status field of Order, and Order's marshaller writes it back
    // through Status.marshaller.
    public static class Status {
        /**
         * Both the marshaller and the Mapper index into this array. Index 0 is __typename and is
         * the only entry marked not optional; 1 is id, typed by the ID custom scalar; 2 is title.
         * Inserting or moving an entry shifts every later index in both places.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        /**
         * Caches that toString and hashCode fill on first use. They are transient, so they are
         * left out if the object is ever serialized. They are volatile, so a value stored by one
         * thread is visible to the others.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. It must be non-null because equals and hashCode call methods
         * on it without a null test, while id and title may be null and are compared with explicit
         * null checks.
         */
        public Status(String __typename, String id, String title) {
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

        /**
         * Returns a new marshaller on each call that writes the three fields by index. id goes
         * through writeCustom so that the adapter registered for the ID scalar formats it.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.Status.$responseFields[0], GetOrderQuery.Status.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderQuery.Status.$responseFields[1], GetOrderQuery.Status.this.id);
                    writer.writeString(GetOrderQuery.Status.$responseFields[2], GetOrderQuery.Status.this.title);
                }
            };
        }

        /**
         * Builds the text once and keeps it. For example, __typename S, id null and title T gives
         * Status{__typename=S, id=null, title=T}. Two threads calling it for the first time may
         * each build the text, and both produce the same result.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Status{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + "}";
            }

            return this.$toString;
        }

        /**
         * True only when the other object is a Status and all three fields match, with null
         * matching only null. A Method or Situation holding the same three values is never equal,
         * because the instanceof check fails first.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.Status) {
                GetOrderQuery.Status that = (GetOrderQuery.Status) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title));
            } else {
                return false;
            }
        }

        /**
         * Folds the fields in declaration order: multiply by 1000003, then XOR that field's hash,
         * with a null field adding 0. Overflow wraps silently, which is acceptable for a hash.
         * $hashCode is stored before the flag is set, so a thread that sees the flag as true also
         * sees the stored value.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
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

        /**
         * Holds no state, so one instance can read any number of status objects.
         */
        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.Status> {

            public Mapper() {
            }

            /**
             * Reads __typename, then id through the ID adapter, then title. The String cast
             * assumes the ID adapter yields a String; an adapter that returns another type would
             * make the cast throw here.
             */
            public GetOrderQuery.Status map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.Status.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderQuery.Status.$responseFields[1]);
                String title = reader.readString(GetOrderQuery.Status.$responseFields[2]);
                return new GetOrderQuery.Status(__typename, id, title);
            }
        }
    }

    // Holds the parent of the order's city, of which the query asks only for the title.
    public static class Parent {
        /**
         * Index 0 is the required __typename and index 1 the optional title. The marshaller and
         * Mapper below read exactly these two positions.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; title stays null when the response has no title for the parent.
         */
        public Parent(String __typename, String title) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getTitle() {
            return this.title;
        }

        /**
         * Writes __typename and title by index. A null title is written as a null value rather
         * than omitted.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.Parent.$responseFields[0], GetOrderQuery.Parent.this.__typename);
                    writer.writeString(GetOrderQuery.Parent.$responseFields[1], GetOrderQuery.Parent.this.title);
                }
            };
        }

        /**
         * Cached after the first call; __typename T with no title prints as Parent{__typename=T,
         * title=null}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Parent{" + "__typename=" + this.__typename + ", " + "title=" + this.title + "}";
            }

            return this.$toString;
        }

        /**
         * Matches on __typename and title only. A City with the same title is never equal, because
         * the instanceof check rejects it.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.Parent) {
                GetOrderQuery.Parent that = (GetOrderQuery.Parent) o;
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title));
            } else {
                return false;
            }
        }

        /**
         * For __typename T (whose String hash is 84) and a null title: 1 * 1000003 = 1000003, then
         * 1000003 ^ 84 = 999959. Multiplying 999959 by 1000003 wraps in int arithmetic to
         * -765380091. XOR with 0 for the null title leaves -765380091.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.Parent> {

            public Mapper() {
            }

            /**
             * Reads the two fields in index order and builds the Parent. Only the constructor's
             * null check on __typename can fail here.
             */
            public GetOrderQuery.Parent map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.Parent.$responseFields[0]);
                String title = reader.readString(GetOrderQuery.Parent.$responseFields[1]);
                return new GetOrderQuery.Parent(__typename, title);
            }
        }
    }

    // Holds the order's city title and an optional Parent. City.Mapper owns a Parent.Mapper and
    // uses it for the nested object.
    public static class City {
        /**
         * Entry 2, parent, is declared as an object field, so it is read with readObject and
         * written with writeObject rather than as a scalar.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forObject("parent", "parent", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        final Parent parent;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; title and parent may each be null independently.
         */
        public City(String __typename, String title, Parent parent) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.parent = parent;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getTitle() {
            return this.title;
        }

        public Parent getParent() {
            return this.parent;
        }

        /**
         * A null parent is written as a null object; otherwise the Parent's own marshaller writes
         * its fields nested under parent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.City.$responseFields[0], GetOrderQuery.City.this.__typename);
                    writer.writeString(GetOrderQuery.City.$responseFields[1], GetOrderQuery.City.this.title);
                    writer.writeObject(GetOrderQuery.City.$responseFields[2], GetOrderQuery.City.this.parent != null ? GetOrderQuery.City.this.parent.marshaller() : null);
                }
            };
        }

        /**
         * Embeds Parent.toString, so the cached text includes the parent's text. A city with no
         * title and no parent prints as City{__typename=C, title=null, parent=null}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "City{" + "__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "parent=" + this.parent + "}";
            }

            return this.$toString;
        }

        /**
         * Compares parent with Parent.equals, so two cities are equal only when their parents also
         * match field by field.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.City) {
                GetOrderQuery.City that = (GetOrderQuery.City) o;
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.parent == null ? that.parent == null : this.parent.equals(that.parent));
            } else {
                return false;
            }
        }

        /**
         * The parent's hash is folded in as the third value, so a change in the parent's title
         * also changes the city's hash. A null parent adds 0.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.parent == null ? 0 : this.parent.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.City> {
            /**
             * Created once for each City.Mapper and reused for every parent that Mapper reads.
             */
            final GetOrderQuery.Parent.Mapper parentFieldMapper = new GetOrderQuery.Parent.Mapper();

            public Mapper() {
            }

            /**
             * Reads title before parent, in index order, and builds the City only after the nested
             * parent has been mapped.
             */
            public GetOrderQuery.City map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.City.$responseFields[0]);
                String title = reader.readString(GetOrderQuery.City.$responseFields[1]);
                // readObject calls the inner reader only when the response holds a parent object;
                // when it holds null, parent stays null and no Parent is built.
                GetOrderQuery.Parent parent = (GetOrderQuery.Parent) reader.readObject(GetOrderQuery.City.$responseFields[2], new ResponseReader.ObjectReader<GetOrderQuery.Parent>() {
                    public GetOrderQuery.Parent read(ResponseReader reader) {
                        return Mapper.this.parentFieldMapper.map(reader);
                    }
                });
                return new GetOrderQuery.City(__typename, title, parent);
            }
        }
    }

    // Holds the URL of the customer's avatar image. The size argument that selects it is defined
    // on User's avatar field, not here.
    public static class Avatar {
        /**
         * Only __typename and url; url is optional and read as a plain string.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String url;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; a null url is kept as null.
         */
        public Avatar(String __typename, String url) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.url = url;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getUrl() {
            return this.url;
        }

        /**
         * Writes __typename and then url by index.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.Avatar.$responseFields[0], GetOrderQuery.Avatar.this.__typename);
                    writer.writeString(GetOrderQuery.Avatar.$responseFields[1], GetOrderQuery.Avatar.this.url);
                }
            };
        }

        /**
         * Cached after the first call; __typename A with url U prints as Avatar{__typename=A,
         * url=U}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Avatar{" + "__typename=" + this.__typename + ", " + "url=" + this.url + "}";
            }

            return this.$toString;
        }

        /**
         * Matches on __typename and url. A Thumbnail or Photo with the same values is never equal,
         * because each is a separate class.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.Avatar) {
                GetOrderQuery.Avatar that = (GetOrderQuery.Avatar) o;
                return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url));
            } else {
                return false;
            }
        }

        /**
         * Two folded values: the __typename hash, then the url hash, or 0 when url is null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.url == null ? 0 : this.url.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.Avatar> {

            public Mapper() {
            }

            /**
             * Reads the two fields in index order and builds the Avatar.
             */
            public GetOrderQuery.Avatar map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.Avatar.$responseFields[0]);
                String url = reader.readString(GetOrderQuery.Avatar.$responseFields[1]);
                return new GetOrderQuery.Avatar(__typename, url);
            }
        }
    }

    // Holds the customer's shoppingCount, an optional whole number.
    public static class ShoppingInfo {
        /**
         * shoppingCount is an Int field, read with readInt and written with writeInt, so it is
         * held as a boxed Integer that may be null.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forInt("shoppingCount", "shoppingCount", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Integer shoppingCount;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; shoppingCount may be null when the response leaves it out.
         */
        public ShoppingInfo(String __typename, Integer shoppingCount) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.shoppingCount = shoppingCount;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer getShoppingCount() {
            return this.shoppingCount;
        }

        /**
         * writeInt accepts the boxed Integer directly, so a null count is written as null instead
         * of failing on unboxing.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.ShoppingInfo.$responseFields[0], GetOrderQuery.ShoppingInfo.this.__typename);
                    writer.writeInt(GetOrderQuery.ShoppingInfo.$responseFields[1], GetOrderQuery.ShoppingInfo.this.shoppingCount);
                }
            };
        }

        /**
         * Cached after the first call; a null count prints as shoppingCount=null.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ShoppingInfo{" + "__typename=" + this.__typename + ", " + "shoppingCount=" + this.shoppingCount + "}";
            }

            return this.$toString;
        }

        /**
         * Compares shoppingCount with Integer.equals rather than ==, so two separately boxed
         * counts of 300, which lie outside the small-integer cache, still compare equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.ShoppingInfo) {
                GetOrderQuery.ShoppingInfo that = (GetOrderQuery.ShoppingInfo) o;
                return this.__typename.equals(that.__typename) && (this.shoppingCount == null ? that.shoppingCount == null : this.shoppingCount.equals(that.shoppingCount));
            } else {
                return false;
            }
        }

        /**
         * A null count adds 0, so a missing count and a count whose Integer hash is 0 give the
         * same hash; equals still tells them apart.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.shoppingCount == null ? 0 : this.shoppingCount.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.ShoppingInfo> {

            public Mapper() {
            }

            /**
             * Reads the count with readInt, which yields a boxed Integer or null, and builds the
             * ShoppingInfo.
             */
            public GetOrderQuery.ShoppingInfo map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.ShoppingInfo.$responseFields[0]);
                Integer shoppingCount = reader.readInt(GetOrderQuery.ShoppingInfo.$responseFields[1]);
                return new GetOrderQuery.ShoppingInfo(__typename, shoppingCount);
            }
        }
    }

    // Holds the customer account linked to the order: a required id, an optional hashId, and
    // optional Avatar and ShoppingInfo objects, each filled by its own child Mapper.
    public static class User {
        /**
         * Entry 1, id, is marked not optional, matching the null check in the constructor. Entry 3
         * carries the argument map size SMALL, mirroring avatar(size: SMALL) in QUERY_DOCUMENT, so
         * the two must change together.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("hashId", "hashId", (Map) null, true, Collections.emptyList()), ResponseField.forObject("avatar", "avatar", new UnmodifiableMapBuilder<String, Object>(1).put("size", "SMALL").build(), true, Collections.emptyList()), ResponseField.forObject("shoppingInfo", "shoppingInfo", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String hashId;
        final Avatar avatar;
        final ShoppingInfo shoppingInfo;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Unlike most types here, User requires id as well as __typename. A user object whose id
         * is null makes this constructor throw while the Mapper runs, which ends the whole parse.
         */
        public User(String __typename, String id, String hashId, Avatar avatar, ShoppingInfo shoppingInfo) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String) Utils.checkNotNull(id, "id == null");
            this.hashId = hashId;
            this.avatar = avatar;
            this.shoppingInfo = shoppingInfo;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getId() {
            return this.id;
        }

        public String getHashId() {
            return this.hashId;
        }

        public Avatar getAvatar() {
            return this.avatar;
        }

        public ShoppingInfo getShoppingInfo() {
            return this.shoppingInfo;
        }

        /**
         * Writes the five fields by index. The nested avatar and shoppingInfo go through their own
         * marshallers, or as null objects when absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.User.$responseFields[0], GetOrderQuery.User.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderQuery.User.$responseFields[1], GetOrderQuery.User.this.id);
                    writer.writeString(GetOrderQuery.User.$responseFields[2], GetOrderQuery.User.this.hashId);
                    writer.writeObject(GetOrderQuery.User.$responseFields[3], GetOrderQuery.User.this.avatar != null ? GetOrderQuery.User.this.avatar.marshaller() : null);
                    writer.writeObject(GetOrderQuery.User.$responseFields[4], GetOrderQuery.User.this.shoppingInfo != null ? GetOrderQuery.User.this.shoppingInfo.marshaller() : null);
                }
            };
        }

        /**
         * Nests the avatar and shoppingInfo text, e.g. User{__typename=U, id=1, hashId=null,
         * avatar=null, shoppingInfo=ShoppingInfo{...}}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "User{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "hashId=" + this.hashId + ", " + "avatar=" + this.avatar + ", " + "shoppingInfo=" + this.shoppingInfo + "}";
            }

            return this.$toString;
        }

        /**
         * Compares id without a null test because the constructor never lets it be null; the other
         * four fields use the null-checked form.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.User) {
                GetOrderQuery.User that = (GetOrderQuery.User) o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.hashId == null ? that.hashId == null : this.hashId.equals(that.hashId)) && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar)) && (this.shoppingInfo == null ? that.shoppingInfo == null : this.shoppingInfo.equals(that.shoppingInfo));
            } else {
                return false;
            }
        }

        /**
         * Folds five values in declaration order. id is hashed directly because it is never null,
         * while the optional fields add 0 when null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.hashId == null ? 0 : this.hashId.hashCode();
                h *= 1000003;
                h ^= this.avatar == null ? 0 : this.avatar.hashCode();
                h *= 1000003;
                h ^= this.shoppingInfo == null ? 0 : this.shoppingInfo.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one Avatar.Mapper and one ShoppingInfo.Mapper for its whole lifetime and reuses
         * them for every user it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.User> {
            final GetOrderQuery.Avatar.Mapper avatarFieldMapper = new GetOrderQuery.Avatar.Mapper();
            final GetOrderQuery.ShoppingInfo.Mapper shoppingInfoFieldMapper = new GetOrderQuery.ShoppingInfo.Mapper();

            public Mapper() {
            }

            /**
             * Reads the five fields in index order and builds the User last. The constructor's id
             * check therefore runs only after both nested objects have been read.
             */
            public GetOrderQuery.User map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.User.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderQuery.User.$responseFields[1]);
                String hashId = reader.readString(GetOrderQuery.User.$responseFields[2]);
                GetOrderQuery.Avatar avatar = (GetOrderQuery.Avatar) reader.readObject(GetOrderQuery.User.$responseFields[3], new ResponseReader.ObjectReader<GetOrderQuery.Avatar>() {
                    public GetOrderQuery.Avatar read(ResponseReader reader) {
                        return Mapper.this.avatarFieldMapper.map(reader);
                    }
                });
                GetOrderQuery.ShoppingInfo shoppingInfo = (GetOrderQuery.ShoppingInfo) reader.readObject(GetOrderQuery.User.$responseFields[4], new ResponseReader.ObjectReader<GetOrderQuery.ShoppingInfo>() {
                    public GetOrderQuery.ShoppingInfo read(ResponseReader reader) {
                        return Mapper.this.shoppingInfoFieldMapper.map(reader);
                    }
                });
                return new GetOrderQuery.User(__typename, id, hashId, avatar, shoppingInfo);
            }
        }
    }

    // Holds the object found in a coupon result's id field: its own optional id and a title.
    public static class Id {
        /**
         * The same three-entry layout as Status: __typename required, id through the ID scalar,
         * title as a string.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; id and title may be null.
         */
        public Id(String __typename, String id, String title) {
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

        /**
         * Writes id through writeCustom with the ID scalar and title as a plain string.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.Id.$responseFields[0], GetOrderQuery.Id.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderQuery.Id.$responseFields[1], GetOrderQuery.Id.this.id);
                    writer.writeString(GetOrderQuery.Id.$responseFields[2], GetOrderQuery.Id.this.title);
                }
            };
        }

        /**
         * Cached text in the form Id{__typename=..., id=..., title=...}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Id{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + "}";
            }

            return this.$toString;
        }

        /**
         * Equal only to another Id whose three fields match. Status and Method values with the
         * same fields are excluded by the instanceof test.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.Id) {
                GetOrderQuery.Id that = (GetOrderQuery.Id) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title));
            } else {
                return false;
            }
        }

        /**
         * The same three-step fold as Status, so an Id and a Status with equal fields hash alike,
         * although equals keeps them apart.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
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

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.Id> {

            public Mapper() {
            }

            /**
             * Reads id through the ID adapter and casts it to String, so a non-String adapter
             * result would fail here.
             */
            public GetOrderQuery.Id map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.Id.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderQuery.Id.$responseFields[1]);
                String title = reader.readString(GetOrderQuery.Id.$responseFields[2]);
                return new GetOrderQuery.Id(__typename, id, title);
            }
        }
    }

    // Holds one entry of a coupon's results: an Id object and a list of string values.
    public static class Result1 {
        /**
         * value is a list of plain strings, so it is read with readList and one readString per
         * item, and written back item by item.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("id", "id", (Map) null, true, Collections.emptyList()), ResponseField.forList("value", "value", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Id id;
        final List<String> value;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename. The value list is stored as the same list object the caller passed,
         * so it must not be changed afterwards, or the cached toString and hashCode would no
         * longer match it.
         */
        public Result1(String __typename, Id id, List<String> value) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.value = value;
        }

        public String __typename() {
            return this.__typename;
        }

        public Id getId() {
            return this.id;
        }

        public List<String> getValue() {
            return this.value;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.Result1.$responseFields[0], GetOrderQuery.Result1.this.__typename);
                    writer.writeObject(GetOrderQuery.Result1.$responseFields[1], GetOrderQuery.Result1.this.id != null ? GetOrderQuery.Result1.this.id.marshaller() : null);
                    // Writes each item of value as a string. The loop casts every item to String,
                    // so a list holding any other type would throw here.
                    writer.writeList(GetOrderQuery.Result1.$responseFields[2], GetOrderQuery.Result1.this.value, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeString((String) item);
                            }
                        }
                    });
                }
            };
        }

        /**
         * The list is printed with its own toString, e.g. value=[a, b].
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result1{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "value=" + this.value + "}";
            }

            return this.$toString;
        }

        /**
         * value is compared with List.equals, so order matters: the strings a and b in reverse
         * order do not make an equal Result1.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.Result1) {
                GetOrderQuery.Result1 that = (GetOrderQuery.Result1) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.value == null ? that.value == null : this.value.equals(that.value));
            } else {
                return false;
            }
        }

        /**
         * The list's hash depends on its element order, consistent with the order-sensitive equals
         * above.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.value == null ? 0 : this.value.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.Result1> {
            /**
             * Created once for each Result1.Mapper and reused for the id object of every entry.
             */
            final GetOrderQuery.Id.Mapper idFieldMapper = new GetOrderQuery.Id.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename, then the nested id object, then the value list, in index order.
             */
            public GetOrderQuery.Result1 map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.Result1.$responseFields[0]);
                GetOrderQuery.Id id = (GetOrderQuery.Id) reader.readObject(GetOrderQuery.Result1.$responseFields[1], new ResponseReader.ObjectReader<GetOrderQuery.Id>() {
                    public GetOrderQuery.Id read(ResponseReader reader) {
                        return Mapper.this.idFieldMapper.map(reader);
                    }
                });
                // Each element of value is read as a plain string by this list reader.
                List<String> value = reader.readList(GetOrderQuery.Result1.$responseFields[2], new ResponseReader.ListReader<String>() {
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                return new GetOrderQuery.Result1(__typename, id, value);
            }
        }
    }

    // Holds the coupon applied to the order: its code, typed by the COUPONCODESCALAR custom
    // scalar, and a list of Result1 entries.
    public static class Coupon {
        /**
         * Entry 1 uses the COUPONCODESCALAR custom type, so reading and writing the code go
         * through whatever adapter is registered for that scalar.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("code", "code", (Map) null, true, CustomType.COUPONCODESCALAR, Collections.emptyList()), ResponseField.forList("results", "results", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String code;
        final List<Result1> results;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename. code and results may be null, and results is kept as the passed
         * list without a copy.
         */
        public Coupon(String __typename, String code, List<Result1> results) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.code = code;
            this.results = results;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getCode() {
            return this.code;
        }

        public List<Result1> getResults() {
            return this.results;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.Coupon.$responseFields[0], GetOrderQuery.Coupon.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderQuery.Coupon.$responseFields[1], GetOrderQuery.Coupon.this.code);
                    // Each non-null Result1 writes itself through its own marshaller. A null
                    // element is written as a null object rather than skipped, so list positions
                    // are kept.
                    writer.writeList(GetOrderQuery.Coupon.$responseFields[2], GetOrderQuery.Coupon.this.results, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetOrderQuery.Result1 item : (List<GetOrderQuery.Result1>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * The cached text includes every Result1's text through the list's toString.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Coupon{" + "__typename=" + this.__typename + ", " + "code=" + this.code + ", " + "results=" + this.results + "}";
            }

            return this.$toString;
        }

        /**
         * Equal when code matches and the results lists hold equal Result1 entries in the same
         * order.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.Coupon) {
                GetOrderQuery.Coupon that = (GetOrderQuery.Coupon) o;
                return this.__typename.equals(that.__typename) && (this.code == null ? that.code == null : this.code.equals(that.code)) && (this.results == null ? that.results == null : this.results.equals(that.results));
            } else {
                return false;
            }
        }

        /**
         * Folds the code hash and the list hash, which itself combines each Result1's memoized
         * hash.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.code == null ? 0 : this.code.hashCode();
                h *= 1000003;
                h ^= this.results == null ? 0 : this.results.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.Coupon> {
            /**
             * Created once for each Coupon.Mapper and used for every element of results.
             */
            final GetOrderQuery.Result1.Mapper resultsFieldMapper = new GetOrderQuery.Result1.Mapper();

            public Mapper() {
            }

            public GetOrderQuery.Coupon map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.Coupon.$responseFields[0]);
                // The cast to String assumes the COUPONCODESCALAR adapter yields a String; an
                // adapter mapping it to another type would throw here.
                String code = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderQuery.Coupon.$responseFields[1]);
                // Each element of results is an object, so the list reader asks for an object
                // reader per item and passes it to the shared Result1.Mapper.
                List<GetOrderQuery.Result1> results = reader.readList(GetOrderQuery.Coupon.$responseFields[2], new ResponseReader.ListReader<GetOrderQuery.Result1>() {
                    public GetOrderQuery.Result1 read(ResponseReader.ListItemReader listItemReader) {
                        return (GetOrderQuery.Result1) listItemReader.readObject(new ResponseReader.ObjectReader<GetOrderQuery.Result1>() {
                            public GetOrderQuery.Result1 read(ResponseReader reader) {
                                return Mapper.this.resultsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetOrderQuery.Coupon(__typename, code, results);
            }
        }
    }

    // Holds one line of the order-level finance report: a title and an amount.
    public static class ReportItem {
        /**
         * amount is declared with forDouble, so it is read with readDouble and written with
         * writeDouble as a boxed Double.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forDouble("amount", "amount", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        final Double amount;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; title and amount may be null, for example for a line with no
         * amount.
         */
        public ReportItem(String __typename, String title, Double amount) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.amount = amount;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getTitle() {
            return this.title;
        }

        public Double getAmount() {
            return this.amount;
        }

        /**
         * Writes title as a string and amount as a double, in index order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.ReportItem.$responseFields[0], GetOrderQuery.ReportItem.this.__typename);
                    writer.writeString(GetOrderQuery.ReportItem.$responseFields[1], GetOrderQuery.ReportItem.this.title);
                    writer.writeDouble(GetOrderQuery.ReportItem.$responseFields[2], GetOrderQuery.ReportItem.this.amount);
                }
            };
        }

        /**
         * A whole amount prints in Double form, so 1500 appears as amount=1500.0.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ReportItem{" + "__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "amount=" + this.amount + "}";
            }

            return this.$toString;
        }

        /**
         * amount uses Double.equals, which compares bit patterns: 0.0 and -0.0 are not equal,
         * while two NaN amounts are.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.ReportItem) {
                GetOrderQuery.ReportItem that = (GetOrderQuery.ReportItem) o;
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.amount == null ? that.amount == null : this.amount.equals(that.amount));
            } else {
                return false;
            }
        }

        /**
         * Double.hashCode follows the same bit pattern as equals, so 0.0 and -0.0 also hash
         * differently.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.amount == null ? 0 : this.amount.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.ReportItem> {

            public Mapper() {
            }

            /**
             * Reads __typename, title and amount in index order; amount comes back as a Double or
             * null.
             */
            public GetOrderQuery.ReportItem map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.ReportItem.$responseFields[0]);
                String title = reader.readString(GetOrderQuery.ReportItem.$responseFields[1]);
                Double amount = reader.readDouble(GetOrderQuery.ReportItem.$responseFields[2]);
                return new GetOrderQuery.ReportItem(__typename, title, amount);
            }
        }
    }

    // Holds the total amount of the order-level finance report.
    public static class Total {
        /**
         * Two entries: the required __typename and the optional floating-point amount.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forDouble("amount", "amount", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Double amount;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; a null amount means the response had no total amount.
         */
        public Total(String __typename, Double amount) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.amount = amount;
        }

        public String __typename() {
            return this.__typename;
        }

        public Double getAmount() {
            return this.amount;
        }

        /**
         * Writes amount with writeDouble, which accepts null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.Total.$responseFields[0], GetOrderQuery.Total.this.__typename);
                    writer.writeDouble(GetOrderQuery.Total.$responseFields[1], GetOrderQuery.Total.this.amount);
                }
            };
        }

        /**
         * Cached text such as Total{__typename=T, amount=2500.0}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Total{" + "__typename=" + this.__typename + ", " + "amount=" + this.amount + "}";
            }

            return this.$toString;
        }

        /**
         * Compares amount with Double.equals, with the same rules for 0.0, -0.0 and NaN as
         * ReportItem.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.Total) {
                GetOrderQuery.Total that = (GetOrderQuery.Total) o;
                return this.__typename.equals(that.__typename) && (this.amount == null ? that.amount == null : this.amount.equals(that.amount));
            } else {
                return false;
            }
        }

        /**
         * With a null amount, the hash is (1000003 ^ the __typename hash) * 1000003, wrapped to
         * int.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.amount == null ? 0 : this.amount.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.Total> {

            public Mapper() {
            }

            /**
             * Reads __typename and amount and builds the Total.
             */
            public GetOrderQuery.Total map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.Total.$responseFields[0]);
                Double amount = reader.readDouble(GetOrderQuery.Total.$responseFields[1]);
                return new GetOrderQuery.Total(__typename, amount);
            }
        }
    }

    // Groups the order-level ReportItem lines with their Total. ReportItem1 and FinanceReport1 are
    // the separate per-product forms, which have no total.
    public static class FinanceReport {
        /**
         * Index 1 is the reportItems list and index 2 the total object. The Mapper reads them in
         * that order.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forList("reportItems", "reportItems", (Map) null, true, Collections.emptyList()), ResponseField.forObject("total", "total", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final List<ReportItem> reportItems;
        final Total total;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename. The reportItems list is kept as passed, so it must be treated as
         * fixed afterwards, or the cached toString and hashCode go out of step with it.
         */
        public FinanceReport(String __typename, List<ReportItem> reportItems, Total total) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.reportItems = reportItems;
            this.total = total;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<ReportItem> getReportItems() {
            return this.reportItems;
        }

        public Total getTotal() {
            return this.total;
        }

        /**
         * Writes the report items as a list of objects, then the total through its own marshaller
         * or as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.FinanceReport.$responseFields[0], GetOrderQuery.FinanceReport.this.__typename);
                    // A null line in reportItems is written as a null object, keeping every line
                    // at its position.
                    writer.writeList(GetOrderQuery.FinanceReport.$responseFields[1], GetOrderQuery.FinanceReport.this.reportItems, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetOrderQuery.ReportItem item : (List<GetOrderQuery.ReportItem>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                    writer.writeObject(GetOrderQuery.FinanceReport.$responseFields[2], GetOrderQuery.FinanceReport.this.total != null ? GetOrderQuery.FinanceReport.this.total.marshaller() : null);
                }
            };
        }

        /**
         * The cached text nests each ReportItem's text and the Total's text.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "FinanceReport{" + "__typename=" + this.__typename + ", " + "reportItems=" + this.reportItems + ", " + "total=" + this.total + "}";
            }

            return this.$toString;
        }

        /**
         * Equal only when both the ordered list of lines and the total match.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.FinanceReport) {
                GetOrderQuery.FinanceReport that = (GetOrderQuery.FinanceReport) o;
                return this.__typename.equals(that.__typename) && (this.reportItems == null ? that.reportItems == null : this.reportItems.equals(that.reportItems)) && (this.total == null ? that.total == null : this.total.equals(that.total));
            } else {
                return false;
            }
        }

        /**
         * Folds the list hash and then the total hash; a null list or total adds 0.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.reportItems == null ? 0 : this.reportItems.hashCode();
                h *= 1000003;
                h ^= this.total == null ? 0 : this.total.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.FinanceReport> {
            /**
             * One mapper for the report lines and one for the total, both reused for every report
             * this Mapper reads.
             */
            final GetOrderQuery.ReportItem.Mapper reportItemsFieldMapper = new GetOrderQuery.ReportItem.Mapper();
            final GetOrderQuery.Total.Mapper totalFieldMapper = new GetOrderQuery.Total.Mapper();

            public Mapper() {
            }

            /**
             * Reads the report-items list before the total object, following index order 1 then 2.
             */
            public GetOrderQuery.FinanceReport map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.FinanceReport.$responseFields[0]);
                // Each line in reportItems is an object read through reportItemsFieldMapper.
                List<GetOrderQuery.ReportItem> reportItems = reader.readList(GetOrderQuery.FinanceReport.$responseFields[1], new ResponseReader.ListReader<GetOrderQuery.ReportItem>() {
                    public GetOrderQuery.ReportItem read(ResponseReader.ListItemReader listItemReader) {
                        return (GetOrderQuery.ReportItem) listItemReader.readObject(new ResponseReader.ObjectReader<GetOrderQuery.ReportItem>() {
                            public GetOrderQuery.ReportItem read(ResponseReader reader) {
                                return Mapper.this.reportItemsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // readObject leaves total null when the response has no total object.
                GetOrderQuery.Total total = (GetOrderQuery.Total) reader.readObject(GetOrderQuery.FinanceReport.$responseFields[2], new ResponseReader.ObjectReader<GetOrderQuery.Total>() {
                    public GetOrderQuery.Total read(ResponseReader reader) {
                        return Mapper.this.totalFieldMapper.map(reader);
                    }
                });
                return new GetOrderQuery.FinanceReport(__typename, reportItems, total);
            }
        }
    }

    // Holds the URL of a product's thumbnail image.
    public static class Thumbnail {
        /**
         * Two entries: the required __typename and the optional url string.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String url;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; url may be null when no thumbnail URL is given.
         */
        public Thumbnail(String __typename, String url) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.url = url;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getUrl() {
            return this.url;
        }

        /**
         * Writes __typename and url by index.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.Thumbnail.$responseFields[0], GetOrderQuery.Thumbnail.this.__typename);
                    writer.writeString(GetOrderQuery.Thumbnail.$responseFields[1], GetOrderQuery.Thumbnail.this.url);
                }
            };
        }

        /**
         * Cached text such as Thumbnail{__typename=I, url=null}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Thumbnail{" + "__typename=" + this.__typename + ", " + "url=" + this.url + "}";
            }

            return this.$toString;
        }

        /**
         * Equal only to another Thumbnail; an Avatar or Photo with the same url is never equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.Thumbnail) {
                GetOrderQuery.Thumbnail that = (GetOrderQuery.Thumbnail) o;
                return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url));
            } else {
                return false;
            }
        }

        /**
         * Folds the __typename hash and the url hash, with 0 for a null url.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.url == null ? 0 : this.url.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.Thumbnail> {

            public Mapper() {
            }

            /**
             * Reads the two strings in index order and builds the Thumbnail.
             */
            public GetOrderQuery.Thumbnail map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.Thumbnail.$responseFields[0]);
                String url = reader.readString(GetOrderQuery.Thumbnail.$responseFields[1]);
                return new GetOrderQuery.Thumbnail(__typename, url);
            }
        }
    }

    // Holds the product behind an ordered line, of which the query asks only for the thumbnail.
    public static class Product {
        /**
         * Index 1, thumbnail, is an object field read through Thumbnail.Mapper.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("thumbnail", "thumbnail", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Thumbnail thumbnail;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; a null thumbnail is allowed.
         */
        public Product(String __typename, Thumbnail thumbnail) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.thumbnail = thumbnail;
        }

        public String __typename() {
            return this.__typename;
        }

        public Thumbnail getThumbnail() {
            return this.thumbnail;
        }

        /**
         * A present thumbnail is written through its own marshaller; otherwise a null object is
         * written.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.Product.$responseFields[0], GetOrderQuery.Product.this.__typename);
                    writer.writeObject(GetOrderQuery.Product.$responseFields[1], GetOrderQuery.Product.this.thumbnail != null ? GetOrderQuery.Product.this.thumbnail.marshaller() : null);
                }
            };
        }

        /**
         * Nests the Thumbnail's text, e.g. Product{__typename=P, thumbnail=null}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Product{" + "__typename=" + this.__typename + ", " + "thumbnail=" + this.thumbnail + "}";
            }

            return this.$toString;
        }

        /**
         * Equality goes through Thumbnail.equals, so two products are equal when their thumbnails
         * match.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.Product) {
                GetOrderQuery.Product that = (GetOrderQuery.Product) o;
                return this.__typename.equals(that.__typename) && (this.thumbnail == null ? that.thumbnail == null : this.thumbnail.equals(that.thumbnail));
            } else {
                return false;
            }
        }

        /**
         * The thumbnail's memoized hash is folded in, or 0 when thumbnail is null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.thumbnail == null ? 0 : this.thumbnail.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.Product> {
            /**
             * Created once for each Product.Mapper and reused for every thumbnail.
             */
            final GetOrderQuery.Thumbnail.Mapper thumbnailFieldMapper = new GetOrderQuery.Thumbnail.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename and then the nested thumbnail; readObject leaves thumbnail null
             * when the response holds null.
             */
            public GetOrderQuery.Product map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.Product.$responseFields[0]);
                GetOrderQuery.Thumbnail thumbnail = (GetOrderQuery.Thumbnail) reader.readObject(GetOrderQuery.Product.$responseFields[1], new ResponseReader.ObjectReader<GetOrderQuery.Thumbnail>() {
                    public GetOrderQuery.Thumbnail read(ResponseReader reader) {
                        return Mapper.this.thumbnailFieldMapper.map(reader);
                    }
                });
                return new GetOrderQuery.Product(__typename, thumbnail);
            }
        }
    }

    // Holds the id and title of an ordered product's locationDeployment object.
    public static class LocationDeployment {
        /**
         * The same layout as Status: the required __typename, the id through the ID scalar and the
         * optional title.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; id and title may be null.
         */
        public LocationDeployment(String __typename, String id, String title) {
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

        /**
         * id goes through writeCustom so the ID adapter encodes it.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.LocationDeployment.$responseFields[0], GetOrderQuery.LocationDeployment.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderQuery.LocationDeployment.$responseFields[1], GetOrderQuery.LocationDeployment.this.id);
                    writer.writeString(GetOrderQuery.LocationDeployment.$responseFields[2], GetOrderQuery.LocationDeployment.this.title);
                }
            };
        }

        /**
         * Cached text in the form LocationDeployment{__typename=..., id=..., title=...}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "LocationDeployment{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + "}";
            }

            return this.$toString;
        }

        /**
         * Compares all three fields with the null-checked form. No other class with the same
         * fields ever compares equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.LocationDeployment) {
                GetOrderQuery.LocationDeployment that = (GetOrderQuery.LocationDeployment) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title));
            } else {
                return false;
            }
        }

        /**
         * Three-step fold of __typename, id and title, with 0 for each null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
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

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.LocationDeployment> {

            public Mapper() {
            }

            /**
             * Reads id through the ID adapter with a String cast, then title.
             */
            public GetOrderQuery.LocationDeployment map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.LocationDeployment.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderQuery.LocationDeployment.$responseFields[1]);
                String title = reader.readString(GetOrderQuery.LocationDeployment.$responseFields[2]);
                return new GetOrderQuery.LocationDeployment(__typename, id, title);
            }
        }
    }

    // Holds the id and title of an ordered product's situation object.
    public static class Situation {
        /**
         * Entries: the required __typename at 0, id at 1 through the ID scalar, title at 2.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; id and title may be null.
         */
        public Situation(String __typename, String id, String title) {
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

        /**
         * Writes the three fields by index, id through writeCustom.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.Situation.$responseFields[0], GetOrderQuery.Situation.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderQuery.Situation.$responseFields[1], GetOrderQuery.Situation.this.id);
                    writer.writeString(GetOrderQuery.Situation.$responseFields[2], GetOrderQuery.Situation.this.title);
                }
            };
        }

        /**
         * Cached text in the form Situation{__typename=..., id=..., title=...}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Situation{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + "}";
            }

            return this.$toString;
        }

        /**
         * Equal only to a Situation with the same three values.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.Situation) {
                GetOrderQuery.Situation that = (GetOrderQuery.Situation) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title));
            } else {
                return false;
            }
        }

        /**
         * Folds three values; a Situation with null id and title hashes from __typename alone,
         * followed by two multiply steps.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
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

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.Situation> {

            public Mapper() {
            }

            /**
             * Reads id through the ID adapter with a String cast, then title, and builds the
             * Situation.
             */
            public GetOrderQuery.Situation map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.Situation.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderQuery.Situation.$responseFields[1]);
                String title = reader.readString(GetOrderQuery.Situation.$responseFields[2]);
                return new GetOrderQuery.Situation(__typename, id, title);
            }
        }
    }

    // Holds the description text from an ordered product's statusData object.
    public static class StatusData {
        /**
         * Two entries: __typename and the optional description string.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("description", "description", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String description;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; a null description is kept as null.
         */
        public StatusData(String __typename, String description) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.description = description;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getDescription() {
            return this.description;
        }

        /**
         * Writes __typename and description by index.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.StatusData.$responseFields[0], GetOrderQuery.StatusData.this.__typename);
                    writer.writeString(GetOrderQuery.StatusData.$responseFields[1], GetOrderQuery.StatusData.this.description);
                }
            };
        }

        /**
         * Cached text such as StatusData{__typename=S, description=null}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "StatusData{" + "__typename=" + this.__typename + ", " + "description=" + this.description + "}";
            }

            return this.$toString;
        }

        /**
         * Equal when description matches, with null matching only null.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.StatusData) {
                GetOrderQuery.StatusData that = (GetOrderQuery.StatusData) o;
                return this.__typename.equals(that.__typename) && (this.description == null ? that.description == null : this.description.equals(that.description));
            } else {
                return false;
            }
        }

        /**
         * Folds the __typename and description hashes, with 0 for a null description.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.StatusData> {

            public Mapper() {
            }

            /**
             * Reads the two strings and builds the StatusData.
             */
            public GetOrderQuery.StatusData map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.StatusData.$responseFields[0]);
                String description = reader.readString(GetOrderQuery.StatusData.$responseFields[1]);
                return new GetOrderQuery.StatusData(__typename, description);
            }
        }
    }

    // Holds the id and title of the feedback status inside CustomerFeedbackStatus.
    public static class FeedBackStatus {
        /**
         * The same three-entry layout as the other id and title holders, with id typed by the ID
         * scalar.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; id and title may be null.
         */
        public FeedBackStatus(String __typename, String id, String title) {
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

        /**
         * Writes id through writeCustom and title as a string.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.FeedBackStatus.$responseFields[0], GetOrderQuery.FeedBackStatus.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderQuery.FeedBackStatus.$responseFields[1], GetOrderQuery.FeedBackStatus.this.id);
                    writer.writeString(GetOrderQuery.FeedBackStatus.$responseFields[2], GetOrderQuery.FeedBackStatus.this.title);
                }
            };
        }

        /**
         * Cached text in the form FeedBackStatus{__typename=..., id=..., title=...}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "FeedBackStatus{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + "}";
            }

            return this.$toString;
        }

        /**
         * Equal only to another FeedBackStatus with matching fields.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.FeedBackStatus) {
                GetOrderQuery.FeedBackStatus that = (GetOrderQuery.FeedBackStatus) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title));
            } else {
                return false;
            }
        }

        /**
         * Three-step fold, with 0 for each null field.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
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

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.FeedBackStatus> {

            public Mapper() {
            }

            /**
             * Reads id through the ID adapter with a String cast, then title.
             */
            public GetOrderQuery.FeedBackStatus map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.FeedBackStatus.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderQuery.FeedBackStatus.$responseFields[1]);
                String title = reader.readString(GetOrderQuery.FeedBackStatus.$responseFields[2]);
                return new GetOrderQuery.FeedBackStatus(__typename, id, title);
            }
        }
    }

    // Holds the URL of one photo attached to a customer's feedback.
    public static class Photo {
        /**
         * Two entries: the required __typename and the optional url.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String url;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; url may be null.
         */
        public Photo(String __typename, String url) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.url = url;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getUrl() {
            return this.url;
        }

        /**
         * Writes __typename and url by index.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.Photo.$responseFields[0], GetOrderQuery.Photo.this.__typename);
                    writer.writeString(GetOrderQuery.Photo.$responseFields[1], GetOrderQuery.Photo.this.url);
                }
            };
        }

        /**
         * Cached text such as Photo{__typename=F, url=U}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Photo{" + "__typename=" + this.__typename + ", " + "url=" + this.url + "}";
            }

            return this.$toString;
        }

        /**
         * Equal only to another Photo; an Avatar or Thumbnail with the same url is never equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.Photo) {
                GetOrderQuery.Photo that = (GetOrderQuery.Photo) o;
                return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url));
            } else {
                return false;
            }
        }

        /**
         * Folds the __typename and url hashes, with 0 for a null url.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.url == null ? 0 : this.url.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.Photo> {

            public Mapper() {
            }

            /**
             * Reads the two strings and builds the Photo.
             */
            public GetOrderQuery.Photo map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.Photo.$responseFields[0]);
                String url = reader.readString(GetOrderQuery.Photo.$responseFields[1]);
                return new GetOrderQuery.Photo(__typename, url);
            }
        }
    }

    // Holds the customer's feedback on one ordered product: a FeedBackStatus object and a list of
    // Photo entries.
    public static class CustomerFeedbackStatus {
        /**
         * Index 1 is an object read through FeedBackStatus.Mapper, and index 2 a list of objects
         * read through Photo.Mapper.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("feedBackStatus", "feedBackStatus", (Map) null, true, Collections.emptyList()), ResponseField.forList("photos", "photos", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final FeedBackStatus feedBackStatus;
        final List<Photo> photos;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename. The photos list is kept as passed and must not change afterwards,
         * or the cached text and hash would no longer match it.
         */
        public CustomerFeedbackStatus(String __typename, FeedBackStatus feedBackStatus, List<Photo> photos) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.feedBackStatus = feedBackStatus;
            this.photos = photos;
        }

        public String __typename() {
            return this.__typename;
        }

        public FeedBackStatus getFeedBackStatus() {
            return this.feedBackStatus;
        }

        public List<Photo> getPhotos() {
            return this.photos;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.CustomerFeedbackStatus.$responseFields[0], GetOrderQuery.CustomerFeedbackStatus.this.__typename);
                    writer.writeObject(GetOrderQuery.CustomerFeedbackStatus.$responseFields[1], GetOrderQuery.CustomerFeedbackStatus.this.feedBackStatus != null ? GetOrderQuery.CustomerFeedbackStatus.this.feedBackStatus.marshaller() : null);
                    // Writes each photo through its own marshaller; a null element stays a null
                    // object in place.
                    writer.writeList(GetOrderQuery.CustomerFeedbackStatus.$responseFields[2], GetOrderQuery.CustomerFeedbackStatus.this.photos, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetOrderQuery.Photo item : (List<GetOrderQuery.Photo>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * Nests the feedback status text and every photo's text.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "CustomerFeedbackStatus{" + "__typename=" + this.__typename + ", " + "feedBackStatus=" + this.feedBackStatus + ", " + "photos=" + this.photos + "}";
            }

            return this.$toString;
        }

        /**
         * Equal when the feedback statuses match and the photo lists hold equal photos in the same
         * order.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.CustomerFeedbackStatus) {
                GetOrderQuery.CustomerFeedbackStatus that = (GetOrderQuery.CustomerFeedbackStatus) o;
                return this.__typename.equals(that.__typename) && (this.feedBackStatus == null ? that.feedBackStatus == null : this.feedBackStatus.equals(that.feedBackStatus)) && (this.photos == null ? that.photos == null : this.photos.equals(that.photos));
            } else {
                return false;
            }
        }

        /**
         * Folds the feedback status hash and the order-dependent hash of the photo list.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.feedBackStatus == null ? 0 : this.feedBackStatus.hashCode();
                h *= 1000003;
                h ^= this.photos == null ? 0 : this.photos.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.CustomerFeedbackStatus> {
            /**
             * One mapper for the feedback status and one for the photos, both reused for every
             * read.
             */
            final GetOrderQuery.FeedBackStatus.Mapper feedBackStatusFieldMapper = new GetOrderQuery.FeedBackStatus.Mapper();
            final GetOrderQuery.Photo.Mapper photosFieldMapper = new GetOrderQuery.Photo.Mapper();

            public Mapper() {
            }

            /**
             * Reads the feedback status object before the photo list, following index order.
             */
            public GetOrderQuery.CustomerFeedbackStatus map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.CustomerFeedbackStatus.$responseFields[0]);
                GetOrderQuery.FeedBackStatus feedBackStatus = (GetOrderQuery.FeedBackStatus) reader.readObject(GetOrderQuery.CustomerFeedbackStatus.$responseFields[1], new ResponseReader.ObjectReader<GetOrderQuery.FeedBackStatus>() {
                    public GetOrderQuery.FeedBackStatus read(ResponseReader reader) {
                        return Mapper.this.feedBackStatusFieldMapper.map(reader);
                    }
                });
                // Every element of photos is an object read through photosFieldMapper.
                List<GetOrderQuery.Photo> photos = reader.readList(GetOrderQuery.CustomerFeedbackStatus.$responseFields[2], new ResponseReader.ListReader<GetOrderQuery.Photo>() {
                    public GetOrderQuery.Photo read(ResponseReader.ListItemReader listItemReader) {
                        return (GetOrderQuery.Photo) listItemReader.readObject(new ResponseReader.ObjectReader<GetOrderQuery.Photo>() {
                            public GetOrderQuery.Photo read(ResponseReader reader) {
                                return Mapper.this.photosFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetOrderQuery.CustomerFeedbackStatus(__typename, feedBackStatus, photos);
            }
        }
    }

    // Holds only the optional id of an ordered product's settlement object.
    public static class Settlement {
        /**
         * Two entries: the required __typename and id through the ID scalar.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList())};
        final String __typename;
        final String id;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; id may be null.
         */
        public Settlement(String __typename, String id) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getId() {
            return this.id;
        }

        /**
         * Writes id through writeCustom so the ID adapter encodes it.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.Settlement.$responseFields[0], GetOrderQuery.Settlement.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderQuery.Settlement.$responseFields[1], GetOrderQuery.Settlement.this.id);
                }
            };
        }

        /**
         * Cached text such as Settlement{__typename=S, id=null}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Settlement{" + "__typename=" + this.__typename + ", " + "id=" + this.id + "}";
            }

            return this.$toString;
        }

        /**
         * Equal when id matches, with null matching only null.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.Settlement) {
                GetOrderQuery.Settlement that = (GetOrderQuery.Settlement) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id));
            } else {
                return false;
            }
        }

        /**
         * Folds __typename and id, with 0 for a null id.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.Settlement> {

            public Mapper() {
            }

            /**
             * Reads id through the ID adapter with a String cast and builds the Settlement.
             */
            public GetOrderQuery.Settlement map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.Settlement.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderQuery.Settlement.$responseFields[1]);
                return new GetOrderQuery.Settlement(__typename, id);
            }
        }
    }

    // The same shape as ReportItem but used for per-product finance lines. As a separate class, a
    // ReportItem1 never equals a ReportItem holding the same fields.
    public static class ReportItem1 {
        /**
         * Three entries: __typename, title, and amount as a floating-point value.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forDouble("amount", "amount", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        final Double amount;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; title and amount may be null.
         */
        public ReportItem1(String __typename, String title, Double amount) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.amount = amount;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getTitle() {
            return this.title;
        }

        public Double getAmount() {
            return this.amount;
        }

        /**
         * Writes amount with writeDouble, which accepts null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.ReportItem1.$responseFields[0], GetOrderQuery.ReportItem1.this.__typename);
                    writer.writeString(GetOrderQuery.ReportItem1.$responseFields[1], GetOrderQuery.ReportItem1.this.title);
                    writer.writeDouble(GetOrderQuery.ReportItem1.$responseFields[2], GetOrderQuery.ReportItem1.this.amount);
                }
            };
        }

        /**
         * A whole amount prints as a double, so 200 appears as amount=200.0.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ReportItem1{" + "__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "amount=" + this.amount + "}";
            }

            return this.$toString;
        }

        /**
         * amount uses Double.equals: 0.0 and -0.0 differ, and two NaN values are equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.ReportItem1) {
                GetOrderQuery.ReportItem1 that = (GetOrderQuery.ReportItem1) o;
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.amount == null ? that.amount == null : this.amount.equals(that.amount));
            } else {
                return false;
            }
        }

        /**
         * Folds title then amount, with 0 for each null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.amount == null ? 0 : this.amount.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.ReportItem1> {

            public Mapper() {
            }

            /**
             * Reads title and amount in index order and builds the line.
             */
            public GetOrderQuery.ReportItem1 map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.ReportItem1.$responseFields[0]);
                String title = reader.readString(GetOrderQuery.ReportItem1.$responseFields[1]);
                Double amount = reader.readDouble(GetOrderQuery.ReportItem1.$responseFields[2]);
                return new GetOrderQuery.ReportItem1(__typename, title, amount);
            }
        }
    }

    // Per-product finance report holding only report lines; unlike FinanceReport it has no total.
    public static class FinanceReport1 {
        /**
         * Two entries: __typename and the reportItems list of objects.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forList("reportItems", "reportItems", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final List<ReportItem1> reportItems;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename. The list is kept as passed and must be treated as fixed afterwards.
         */
        public FinanceReport1(String __typename, List<ReportItem1> reportItems) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.reportItems = reportItems;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<ReportItem1> getReportItems() {
            return this.reportItems;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.FinanceReport1.$responseFields[0], GetOrderQuery.FinanceReport1.this.__typename);
                    // Writes each ReportItem1 through its own marshaller; null elements stay null
                    // objects.
                    writer.writeList(GetOrderQuery.FinanceReport1.$responseFields[1], GetOrderQuery.FinanceReport1.this.reportItems, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetOrderQuery.ReportItem1 item : (List<GetOrderQuery.ReportItem1>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * Nests each line's text in the list's text.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "FinanceReport1{" + "__typename=" + this.__typename + ", " + "reportItems=" + this.reportItems + "}";
            }

            return this.$toString;
        }

        /**
         * Equal when the ordered lists of lines match.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.FinanceReport1) {
                GetOrderQuery.FinanceReport1 that = (GetOrderQuery.FinanceReport1) o;
                return this.__typename.equals(that.__typename) && (this.reportItems == null ? that.reportItems == null : this.reportItems.equals(that.reportItems));
            } else {
                return false;
            }
        }

        /**
         * Folds the order-dependent hash of the report list, or 0 when it is null.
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

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.FinanceReport1> {
            /**
             * Created once for each FinanceReport1.Mapper and reused for every line.
             */
            final GetOrderQuery.ReportItem1.Mapper reportItemsFieldMapper = new GetOrderQuery.ReportItem1.Mapper();

            public Mapper() {
            }

            /**
             * Reads the list of lines, each through reportItemsFieldMapper, and builds the report.
             */
            public GetOrderQuery.FinanceReport1 map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.FinanceReport1.$responseFields[0]);
                List<GetOrderQuery.ReportItem1> reportItems = reader.readList(GetOrderQuery.FinanceReport1.$responseFields[1], new ResponseReader.ListReader<GetOrderQuery.ReportItem1>() {
                    public GetOrderQuery.ReportItem1 read(ResponseReader.ListItemReader listItemReader) {
                        return (GetOrderQuery.ReportItem1) listItemReader.readObject(new ResponseReader.ObjectReader<GetOrderQuery.ReportItem1>() {
                            public GetOrderQuery.ReportItem1 read(ResponseReader reader) {
                                return Mapper.this.reportItemsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetOrderQuery.FinanceReport1(__typename, reportItems);
            }
        }
    }

    // Holds one product line of the order: its name and product thumbnail, the Int fields price,
    // priceByToman, quantity, point and brateraPercent, the isFreeShipping flag, and six nested
    // objects, each with its own child Mapper.
    public static class OrderedProduct {
        /**
         * Sixteen entries, indexed 0 to 15 in both the marshaller and the Mapper. Only __typename
         * and id (index 1, through the ID scalar) are marked not optional. Adding a field in the
         * middle shifts every later index in both places.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("productName", "productName", (Map) null, true, Collections.emptyList()), ResponseField.forObject("product", "product", (Map) null, true, Collections.emptyList()), ResponseField.forInt("price", "price", (Map) null, true, Collections.emptyList()), ResponseField.forInt("priceByToman", "priceByToman", (Map) null, true, Collections.emptyList()), ResponseField.forInt("quantity", "quantity", (Map) null, true, Collections.emptyList()), ResponseField.forInt("point", "point", (Map) null, true, Collections.emptyList()), ResponseField.forBoolean("isFreeShipping", "isFreeShipping", (Map) null, true, Collections.emptyList()), ResponseField.forInt("brateraPercent", "brateraPercent", (Map) null, true, Collections.emptyList()), ResponseField.forObject("locationDeployment", "locationDeployment", (Map) null, true, Collections.emptyList()), ResponseField.forObject("situation", "situation", (Map) null, true, Collections.emptyList()), ResponseField.forObject("statusData", "statusData", (Map) null, true, Collections.emptyList()), ResponseField.forObject("customerFeedbackStatus", "customerFeedbackStatus", (Map) null, true, Collections.emptyList()), ResponseField.forObject("settlement", "settlement", (Map) null, true, Collections.emptyList()), ResponseField.forObject("financeReport", "financeReport", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String productName;
        final Product product;
        final Integer price;
        final Integer priceByToman;
        final Integer quantity;
        final Integer point;
        final Boolean isFreeShipping;
        final Integer brateraPercent;
        final LocationDeployment locationDeployment;
        final Situation situation;
        final StatusData statusData;
        final CustomerFeedbackStatus customerFeedbackStatus;
        final Settlement settlement;
        final FinanceReport1 financeReport;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename and id; every other field may be null, including all price figures
         * and nested objects.
         */
        public OrderedProduct(String __typename, String id, String productName, Product product, Integer price, Integer priceByToman, Integer quantity, Integer point, Boolean isFreeShipping, Integer brateraPercent, LocationDeployment locationDeployment, Situation situation, StatusData statusData, CustomerFeedbackStatus customerFeedbackStatus, Settlement settlement, FinanceReport1 financeReport) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String) Utils.checkNotNull(id, "id == null");
            this.productName = productName;
            this.product = product;
            this.price = price;
            this.priceByToman = priceByToman;
            this.quantity = quantity;
            this.point = point;
            this.isFreeShipping = isFreeShipping;
            this.brateraPercent = brateraPercent;
            this.locationDeployment = locationDeployment;
            this.situation = situation;
            this.statusData = statusData;
            this.customerFeedbackStatus = customerFeedbackStatus;
            this.settlement = settlement;
            this.financeReport = financeReport;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getId() {
            return this.id;
        }

        public String getProductName() {
            return this.productName;
        }

        public Product getProduct() {
            return this.product;
        }

        public Integer getPrice() {
            return this.price;
        }

        public Integer getPriceByToman() {
            return this.priceByToman;
        }

        public Integer getQuantity() {
            return this.quantity;
        }

        public Integer getPoint() {
            return this.point;
        }

        public Boolean getIsFreeShipping() {
            return this.isFreeShipping;
        }

        public Integer getBrateraPercent() {
            return this.brateraPercent;
        }

        public LocationDeployment getLocationDeployment() {
            return this.locationDeployment;
        }

        public Situation getSituation() {
            return this.situation;
        }

        public StatusData getStatusData() {
            return this.statusData;
        }

        public CustomerFeedbackStatus getCustomerFeedbackStatus() {
            return this.customerFeedbackStatus;
        }

        public Settlement getSettlement() {
            return this.settlement;
        }

        public FinanceReport1 getFinanceReport() {
            return this.financeReport;
        }

        /**
         * Writes all sixteen fields by index. Each nested object goes through its own marshaller
         * or is written as null, and isFreeShipping is written as a boolean.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.OrderedProduct.$responseFields[0], GetOrderQuery.OrderedProduct.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderQuery.OrderedProduct.$responseFields[1], GetOrderQuery.OrderedProduct.this.id);
                    writer.writeString(GetOrderQuery.OrderedProduct.$responseFields[2], GetOrderQuery.OrderedProduct.this.productName);
                    writer.writeObject(GetOrderQuery.OrderedProduct.$responseFields[3], GetOrderQuery.OrderedProduct.this.product != null ? GetOrderQuery.OrderedProduct.this.product.marshaller() : null);
                    writer.writeInt(GetOrderQuery.OrderedProduct.$responseFields[4], GetOrderQuery.OrderedProduct.this.price);
                    writer.writeInt(GetOrderQuery.OrderedProduct.$responseFields[5], GetOrderQuery.OrderedProduct.this.priceByToman);
                    writer.writeInt(GetOrderQuery.OrderedProduct.$responseFields[6], GetOrderQuery.OrderedProduct.this.quantity);
                    writer.writeInt(GetOrderQuery.OrderedProduct.$responseFields[7], GetOrderQuery.OrderedProduct.this.point);
                    writer.writeBoolean(GetOrderQuery.OrderedProduct.$responseFields[8], GetOrderQuery.OrderedProduct.this.isFreeShipping);
                    writer.writeInt(GetOrderQuery.OrderedProduct.$responseFields[9], GetOrderQuery.OrderedProduct.this.brateraPercent);
                    writer.writeObject(GetOrderQuery.OrderedProduct.$responseFields[10], GetOrderQuery.OrderedProduct.this.locationDeployment != null ? GetOrderQuery.OrderedProduct.this.locationDeployment.marshaller() : null);
                    writer.writeObject(GetOrderQuery.OrderedProduct.$responseFields[11], GetOrderQuery.OrderedProduct.this.situation != null ? GetOrderQuery.OrderedProduct.this.situation.marshaller() : null);
                    writer.writeObject(GetOrderQuery.OrderedProduct.$responseFields[12], GetOrderQuery.OrderedProduct.this.statusData != null ? GetOrderQuery.OrderedProduct.this.statusData.marshaller() : null);
                    writer.writeObject(GetOrderQuery.OrderedProduct.$responseFields[13], GetOrderQuery.OrderedProduct.this.customerFeedbackStatus != null ? GetOrderQuery.OrderedProduct.this.customerFeedbackStatus.marshaller() : null);
                    writer.writeObject(GetOrderQuery.OrderedProduct.$responseFields[14], GetOrderQuery.OrderedProduct.this.settlement != null ? GetOrderQuery.OrderedProduct.this.settlement.marshaller() : null);
                    writer.writeObject(GetOrderQuery.OrderedProduct.$responseFields[15], GetOrderQuery.OrderedProduct.this.financeReport != null ? GetOrderQuery.OrderedProduct.this.financeReport.marshaller() : null);
                }
            };
        }

        /**
         * Builds one long text that nests every child's cached text, so the first call walks the
         * whole product subtree once.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "OrderedProduct{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "productName=" + this.productName + ", " + "product=" + this.product + ", " + "price=" + this.price + ", " + "priceByToman=" + this.priceByToman + ", " + "quantity=" + this.quantity + ", " + "point=" + this.point + ", " + "isFreeShipping=" + this.isFreeShipping + ", " + "brateraPercent=" + this.brateraPercent + ", " + "locationDeployment=" + this.locationDeployment + ", " + "situation=" + this.situation + ", " + "statusData=" + this.statusData + ", " + "customerFeedbackStatus=" + this.customerFeedbackStatus + ", " + "settlement=" + this.settlement + ", " + "financeReport=" + this.financeReport + "}";
            }

            return this.$toString;
        }

        /**
         * Compares id without a null test, since the constructor never allows it to be null. All
         * other fields use the null-checked form, so a null price matches only another null price.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.OrderedProduct) {
                GetOrderQuery.OrderedProduct that = (GetOrderQuery.OrderedProduct) o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.productName == null ? that.productName == null : this.productName.equals(that.productName)) && (this.product == null ? that.product == null : this.product.equals(that.product)) && (this.price == null ? that.price == null : this.price.equals(that.price)) && (this.priceByToman == null ? that.priceByToman == null : this.priceByToman.equals(that.priceByToman)) && (this.quantity == null ? that.quantity == null : this.quantity.equals(that.quantity)) && (this.point == null ? that.point == null : this.point.equals(that.point)) && (this.isFreeShipping == null ? that.isFreeShipping == null : this.isFreeShipping.equals(that.isFreeShipping)) && (this.brateraPercent == null ? that.brateraPercent == null : this.brateraPercent.equals(that.brateraPercent)) && (this.locationDeployment == null ? that.locationDeployment == null : this.locationDeployment.equals(that.locationDeployment)) && (this.situation == null ? that.situation == null : this.situation.equals(that.situation)) && (this.statusData == null ? that.statusData == null : this.statusData.equals(that.statusData)) && (this.customerFeedbackStatus == null ? that.customerFeedbackStatus == null : this.customerFeedbackStatus.equals(that.customerFeedbackStatus)) && (this.settlement == null ? that.settlement == null : this.settlement.equals(that.settlement)) && (this.financeReport == null ? that.financeReport == null : this.financeReport.equals(that.financeReport));
            } else {
                return false;
            }
        }

        /**
         * Folds sixteen values in declaration order. Each nested object's hash is memoized on that
         * object, so repeated calls after the first cost nothing.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.productName == null ? 0 : this.productName.hashCode();
                h *= 1000003;
                h ^= this.product == null ? 0 : this.product.hashCode();
                h *= 1000003;
                h ^= this.price == null ? 0 : this.price.hashCode();
                h *= 1000003;
                h ^= this.priceByToman == null ? 0 : this.priceByToman.hashCode();
                h *= 1000003;
                h ^= this.quantity == null ? 0 : this.quantity.hashCode();
                h *= 1000003;
                h ^= this.point == null ? 0 : this.point.hashCode();
                h *= 1000003;
                h ^= this.isFreeShipping == null ? 0 : this.isFreeShipping.hashCode();
                h *= 1000003;
                h ^= this.brateraPercent == null ? 0 : this.brateraPercent.hashCode();
                h *= 1000003;
                h ^= this.locationDeployment == null ? 0 : this.locationDeployment.hashCode();
                h *= 1000003;
                h ^= this.situation == null ? 0 : this.situation.hashCode();
                h *= 1000003;
                h ^= this.statusData == null ? 0 : this.statusData.hashCode();
                h *= 1000003;
                h ^= this.customerFeedbackStatus == null ? 0 : this.customerFeedbackStatus.hashCode();
                h *= 1000003;
                h ^= this.settlement == null ? 0 : this.settlement.hashCode();
                h *= 1000003;
                h ^= this.financeReport == null ? 0 : this.financeReport.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Owns seven child Mappers, one per nested object type. They are created with this Mapper
         * and reused for every product it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.OrderedProduct> {
            final GetOrderQuery.Product.Mapper productFieldMapper = new GetOrderQuery.Product.Mapper();
            final GetOrderQuery.LocationDeployment.Mapper locationDeploymentFieldMapper = new GetOrderQuery.LocationDeployment.Mapper();
            final GetOrderQuery.Situation.Mapper situationFieldMapper = new GetOrderQuery.Situation.Mapper();
            final GetOrderQuery.StatusData.Mapper statusDataFieldMapper = new GetOrderQuery.StatusData.Mapper();
            final GetOrderQuery.CustomerFeedbackStatus.Mapper customerFeedbackStatusFieldMapper = new GetOrderQuery.CustomerFeedbackStatus.Mapper();
            final GetOrderQuery.Settlement.Mapper settlementFieldMapper = new GetOrderQuery.Settlement.Mapper();
            final GetOrderQuery.FinanceReport1.Mapper financeReportFieldMapper = new GetOrderQuery.FinanceReport1.Mapper();

            public Mapper() {
            }

            /**
             * Reads the sixteen fields in index order and builds the OrderedProduct last, so its
             * id check runs only after every nested object has been read.
             */
            public GetOrderQuery.OrderedProduct map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.OrderedProduct.$responseFields[0]);
                // The ID adapter's result is cast to String; a non-String adapter result fails
                // here.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderQuery.OrderedProduct.$responseFields[1]);
                String productName = reader.readString(GetOrderQuery.OrderedProduct.$responseFields[2]);
                GetOrderQuery.Product product = (GetOrderQuery.Product) reader.readObject(GetOrderQuery.OrderedProduct.$responseFields[3], new ResponseReader.ObjectReader<GetOrderQuery.Product>() {
                    public GetOrderQuery.Product read(ResponseReader reader) {
                        return Mapper.this.productFieldMapper.map(reader);
                    }
                });
                // The five whole-number figures are read with readInt as boxed Integer values that
                // stay null when absent.
                Integer price = reader.readInt(GetOrderQuery.OrderedProduct.$responseFields[4]);
                Integer priceByToman = reader.readInt(GetOrderQuery.OrderedProduct.$responseFields[5]);
                Integer quantity = reader.readInt(GetOrderQuery.OrderedProduct.$responseFields[6]);
                Integer point = reader.readInt(GetOrderQuery.OrderedProduct.$responseFields[7]);
                // isFreeShipping is read as a boxed Boolean, so a missing flag stays null rather
                // than becoming false.
                Boolean isFreeShipping = reader.readBoolean(GetOrderQuery.OrderedProduct.$responseFields[8]);
                Integer brateraPercent = reader.readInt(GetOrderQuery.OrderedProduct.$responseFields[9]);
                GetOrderQuery.LocationDeployment locationDeployment = (GetOrderQuery.LocationDeployment) reader.readObject(GetOrderQuery.OrderedProduct.$responseFields[10], new ResponseReader.ObjectReader<GetOrderQuery.LocationDeployment>() {
                    public GetOrderQuery.LocationDeployment read(ResponseReader reader) {
                        return Mapper.this.locationDeploymentFieldMapper.map(reader);
                    }
                });
                GetOrderQuery.Situation situation = (GetOrderQuery.Situation) reader.readObject(GetOrderQuery.OrderedProduct.$responseFields[11], new ResponseReader.ObjectReader<GetOrderQuery.Situation>() {
                    public GetOrderQuery.Situation read(ResponseReader reader) {
                        return Mapper.this.situationFieldMapper.map(reader);
                    }
                });
                GetOrderQuery.StatusData statusData = (GetOrderQuery.StatusData) reader.readObject(GetOrderQuery.OrderedProduct.$responseFields[12], new ResponseReader.ObjectReader<GetOrderQuery.StatusData>() {
                    public GetOrderQuery.StatusData read(ResponseReader reader) {
                        return Mapper.this.statusDataFieldMapper.map(reader);
                    }
                });
                GetOrderQuery.CustomerFeedbackStatus customerFeedbackStatus = (GetOrderQuery.CustomerFeedbackStatus) reader.readObject(GetOrderQuery.OrderedProduct.$responseFields[13], new ResponseReader.ObjectReader<GetOrderQuery.CustomerFeedbackStatus>() {
                    public GetOrderQuery.CustomerFeedbackStatus read(ResponseReader reader) {
                        return Mapper.this.customerFeedbackStatusFieldMapper.map(reader);
                    }
                });
                GetOrderQuery.Settlement settlement = (GetOrderQuery.Settlement) reader.readObject(GetOrderQuery.OrderedProduct.$responseFields[14], new ResponseReader.ObjectReader<GetOrderQuery.Settlement>() {
                    public GetOrderQuery.Settlement read(ResponseReader reader) {
                        return Mapper.this.settlementFieldMapper.map(reader);
                    }
                });
                GetOrderQuery.FinanceReport1 financeReport = (GetOrderQuery.FinanceReport1) reader.readObject(GetOrderQuery.OrderedProduct.$responseFields[15], new ResponseReader.ObjectReader<GetOrderQuery.FinanceReport1>() {
                    public GetOrderQuery.FinanceReport1 read(ResponseReader reader) {
                        return Mapper.this.financeReportFieldMapper.map(reader);
                    }
                });
                return new GetOrderQuery.OrderedProduct(__typename, id, productName, product, price, priceByToman, quantity, point, isFreeShipping, brateraPercent, locationDeployment, situation, statusData, customerFeedbackStatus, settlement, financeReport);
            }
        }
    }

    // Holds the id and title of the method inside a warehouse parcel's ShippingMethod; Method1 has
    // the same shape for vendor parcels.
    public static class Method {
        /**
         * The same three-entry layout: __typename, id through the ID scalar, and title.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; id and title may be null.
         */
        public Method(String __typename, String id, String title) {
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

        /**
         * Writes id through writeCustom and title as a string.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.Method.$responseFields[0], GetOrderQuery.Method.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderQuery.Method.$responseFields[1], GetOrderQuery.Method.this.id);
                    writer.writeString(GetOrderQuery.Method.$responseFields[2], GetOrderQuery.Method.this.title);
                }
            };
        }

        /**
         * Cached text in the form Method{__typename=..., id=..., title=...}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Method{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + "}";
            }

            return this.$toString;
        }

        /**
         * Equal only to another Method; a Method1 with the same fields is a different class and
         * never equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.Method) {
                GetOrderQuery.Method that = (GetOrderQuery.Method) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title));
            } else {
                return false;
            }
        }

        /**
         * Three-step fold with 0 for each null field.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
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

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.Method> {

            public Mapper() {
            }

            /**
             * Reads id through the ID adapter with a String cast, then title.
             */
            public GetOrderQuery.Method map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.Method.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderQuery.Method.$responseFields[1]);
                String title = reader.readString(GetOrderQuery.Method.$responseFields[2]);
                return new GetOrderQuery.Method(__typename, id, title);
            }
        }
    }

    // Holds the method object of a warehouse parcel's shipping method.
    public static class ShippingMethod {
        /**
         * Index 1, method, is an object read through Method.Mapper.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("method", "method", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Method method;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; method may be null.
         */
        public ShippingMethod(String __typename, Method method) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.method = method;
        }

        public String __typename() {
            return this.__typename;
        }

        public Method getMethod() {
            return this.method;
        }

        /**
         * Writes the nested method through its own marshaller or as a null object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.ShippingMethod.$responseFields[0], GetOrderQuery.ShippingMethod.this.__typename);
                    writer.writeObject(GetOrderQuery.ShippingMethod.$responseFields[1], GetOrderQuery.ShippingMethod.this.method != null ? GetOrderQuery.ShippingMethod.this.method.marshaller() : null);
                }
            };
        }

        /**
         * Nests the Method's text, e.g. ShippingMethod{__typename=S, method=null}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ShippingMethod{" + "__typename=" + this.__typename + ", " + "method=" + this.method + "}";
            }

            return this.$toString;
        }

        /**
         * Equality defers to Method.equals on the nested object.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.ShippingMethod) {
                GetOrderQuery.ShippingMethod that = (GetOrderQuery.ShippingMethod) o;
                return this.__typename.equals(that.__typename) && (this.method == null ? that.method == null : this.method.equals(that.method));
            } else {
                return false;
            }
        }

        /**
         * Folds the method's memoized hash, or 0 when method is null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.method == null ? 0 : this.method.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.ShippingMethod> {
            /**
             * Created once for each ShippingMethod.Mapper and reused for every method.
             */
            final GetOrderQuery.Method.Mapper methodFieldMapper = new GetOrderQuery.Method.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename and then the method object; method stays null when the response
             * holds null.
             */
            public GetOrderQuery.ShippingMethod map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.ShippingMethod.$responseFields[0]);
                GetOrderQuery.Method method = (GetOrderQuery.Method) reader.readObject(GetOrderQuery.ShippingMethod.$responseFields[1], new ResponseReader.ObjectReader<GetOrderQuery.Method>() {
                    public GetOrderQuery.Method read(ResponseReader reader) {
                        return Mapper.this.methodFieldMapper.map(reader);
                    }
                });
                return new GetOrderQuery.ShippingMethod(__typename, method);
            }
        }
    }

    // Holds one warehouse parcel: its ShippingMethod and a floating-point shippingCost.
    public static class WarehouseParcel {
        /**
         * Index 1 is the shippingMethod object and index 2 shippingCost, read with readDouble.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("shippingMethod", "shippingMethod", (Map) null, true, Collections.emptyList()), ResponseField.forDouble("shippingCost", "shippingCost", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final ShippingMethod shippingMethod;
        final Double shippingCost;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; shippingMethod and shippingCost may be null.
         */
        public WarehouseParcel(String __typename, ShippingMethod shippingMethod, Double shippingCost) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.shippingMethod = shippingMethod;
            this.shippingCost = shippingCost;
        }

        public String __typename() {
            return this.__typename;
        }

        public ShippingMethod getShippingMethod() {
            return this.shippingMethod;
        }

        public Double getShippingCost() {
            return this.shippingCost;
        }

        /**
         * Writes the method object first and then the cost, following index order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.WarehouseParcel.$responseFields[0], GetOrderQuery.WarehouseParcel.this.__typename);
                    writer.writeObject(GetOrderQuery.WarehouseParcel.$responseFields[1], GetOrderQuery.WarehouseParcel.this.shippingMethod != null ? GetOrderQuery.WarehouseParcel.this.shippingMethod.marshaller() : null);
                    writer.writeDouble(GetOrderQuery.WarehouseParcel.$responseFields[2], GetOrderQuery.WarehouseParcel.this.shippingCost);
                }
            };
        }

        /**
         * Cached text such as WarehouseParcel{__typename=W, shippingMethod=null,
         * shippingCost=0.0}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "WarehouseParcel{" + "__typename=" + this.__typename + ", " + "shippingMethod=" + this.shippingMethod + ", " + "shippingCost=" + this.shippingCost + "}";
            }

            return this.$toString;
        }

        /**
         * shippingCost uses Double.equals, so a cost of 0.0 and one of -0.0 make parcels unequal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.WarehouseParcel) {
                GetOrderQuery.WarehouseParcel that = (GetOrderQuery.WarehouseParcel) o;
                return this.__typename.equals(that.__typename) && (this.shippingMethod == null ? that.shippingMethod == null : this.shippingMethod.equals(that.shippingMethod)) && (this.shippingCost == null ? that.shippingCost == null : this.shippingCost.equals(that.shippingCost));
            } else {
                return false;
            }
        }

        /**
         * Folds the method's hash and then the cost's hash, with 0 for each null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.shippingMethod == null ? 0 : this.shippingMethod.hashCode();
                h *= 1000003;
                h ^= this.shippingCost == null ? 0 : this.shippingCost.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.WarehouseParcel> {
            /**
             * Created once for each WarehouseParcel.Mapper and reused for every parcel.
             */
            final GetOrderQuery.ShippingMethod.Mapper shippingMethodFieldMapper = new GetOrderQuery.ShippingMethod.Mapper();

            public Mapper() {
            }

            /**
             * Reads the nested shipping method before the cost.
             */
            public GetOrderQuery.WarehouseParcel map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.WarehouseParcel.$responseFields[0]);
                GetOrderQuery.ShippingMethod shippingMethod = (GetOrderQuery.ShippingMethod) reader.readObject(GetOrderQuery.WarehouseParcel.$responseFields[1], new ResponseReader.ObjectReader<GetOrderQuery.ShippingMethod>() {
                    public GetOrderQuery.ShippingMethod read(ResponseReader reader) {
                        return Mapper.this.shippingMethodFieldMapper.map(reader);
                    }
                });
                Double shippingCost = reader.readDouble(GetOrderQuery.WarehouseParcel.$responseFields[2]);
                return new GetOrderQuery.WarehouseParcel(__typename, shippingMethod, shippingCost);
            }
        }
    }

    // Holds the id and title of the method inside a vendor parcel's ShippingMethod1.
    public static class Method1 {
        /**
         * The same layout as Method: __typename, id through the ID scalar, and title.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; id and title may be null.
         */
        public Method1(String __typename, String id, String title) {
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

        /**
         * Writes id through writeCustom and title as a string.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.Method1.$responseFields[0], GetOrderQuery.Method1.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderQuery.Method1.$responseFields[1], GetOrderQuery.Method1.this.id);
                    writer.writeString(GetOrderQuery.Method1.$responseFields[2], GetOrderQuery.Method1.this.title);
                }
            };
        }

        /**
         * Cached text in the form Method1{__typename=..., id=..., title=...}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Method1{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + "}";
            }

            return this.$toString;
        }

        /**
         * Equal only to another Method1, never to a Method with the same fields.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.Method1) {
                GetOrderQuery.Method1 that = (GetOrderQuery.Method1) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title));
            } else {
                return false;
            }
        }

        /**
         * Three-step fold with 0 for each null field.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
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

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.Method1> {

            public Mapper() {
            }

            /**
             * Reads id through the ID adapter with a String cast, then title.
             */
            public GetOrderQuery.Method1 map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.Method1.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderQuery.Method1.$responseFields[1]);
                String title = reader.readString(GetOrderQuery.Method1.$responseFields[2]);
                return new GetOrderQuery.Method1(__typename, id, title);
            }
        }
    }

    // Holds the method object of a vendor parcel's shipping method.
    public static class ShippingMethod1 {
        /**
         * Index 1, method, is an object read through Method1.Mapper.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("method", "method", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Method1 method;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; method may be null.
         */
        public ShippingMethod1(String __typename, Method1 method) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.method = method;
        }

        public String __typename() {
            return this.__typename;
        }

        public Method1 getMethod() {
            return this.method;
        }

        /**
         * Writes the nested Method1 through its own marshaller or as a null object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.ShippingMethod1.$responseFields[0], GetOrderQuery.ShippingMethod1.this.__typename);
                    writer.writeObject(GetOrderQuery.ShippingMethod1.$responseFields[1], GetOrderQuery.ShippingMethod1.this.method != null ? GetOrderQuery.ShippingMethod1.this.method.marshaller() : null);
                }
            };
        }

        /**
         * Nests the Method1 text, e.g. ShippingMethod1{__typename=S, method=null}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ShippingMethod1{" + "__typename=" + this.__typename + ", " + "method=" + this.method + "}";
            }

            return this.$toString;
        }

        /**
         * Equality defers to Method1.equals on the nested object.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.ShippingMethod1) {
                GetOrderQuery.ShippingMethod1 that = (GetOrderQuery.ShippingMethod1) o;
                return this.__typename.equals(that.__typename) && (this.method == null ? that.method == null : this.method.equals(that.method));
            } else {
                return false;
            }
        }

        /**
         * Folds the nested method's hash, or 0 when it is null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.method == null ? 0 : this.method.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.ShippingMethod1> {
            /**
             * Created once for each ShippingMethod1.Mapper and reused for every method.
             */
            final GetOrderQuery.Method1.Mapper methodFieldMapper = new GetOrderQuery.Method1.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename and then the nested Method1.
             */
            public GetOrderQuery.ShippingMethod1 map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.ShippingMethod1.$responseFields[0]);
                GetOrderQuery.Method1 method = (GetOrderQuery.Method1) reader.readObject(GetOrderQuery.ShippingMethod1.$responseFields[1], new ResponseReader.ObjectReader<GetOrderQuery.Method1>() {
                    public GetOrderQuery.Method1 read(ResponseReader reader) {
                        return Mapper.this.methodFieldMapper.map(reader);
                    }
                });
                return new GetOrderQuery.ShippingMethod1(__typename, method);
            }
        }
    }

    // Holds the confirmDate and deliveryDate of a vendor parcel as strings typed by the
    // DATETIMESCALAR custom scalar.
    public static class ParcelDates {
        /**
         * Entries 1 and 2 both use DATETIMESCALAR, so their reading and writing depend on the
         * adapter registered for that scalar.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("confirmDate", "confirmDate", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList()), ResponseField.forCustomType("deliveryDate", "deliveryDate", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList())};
        final String __typename;
        final String confirmDate;
        final String deliveryDate;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; either date may be null.
         */
        public ParcelDates(String __typename, String confirmDate, String deliveryDate) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.confirmDate = confirmDate;
            this.deliveryDate = deliveryDate;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getConfirmDate() {
            return this.confirmDate;
        }

        public String getDeliveryDate() {
            return this.deliveryDate;
        }

        /**
         * Writes both dates through writeCustom with their DATETIMESCALAR fields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.ParcelDates.$responseFields[0], GetOrderQuery.ParcelDates.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderQuery.ParcelDates.$responseFields[1], GetOrderQuery.ParcelDates.this.confirmDate);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderQuery.ParcelDates.$responseFields[2], GetOrderQuery.ParcelDates.this.deliveryDate);
                }
            };
        }

        /**
         * Prints the dates as the stored strings, unchanged.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ParcelDates{" + "__typename=" + this.__typename + ", " + "confirmDate=" + this.confirmDate + ", " + "deliveryDate=" + this.deliveryDate + "}";
            }

            return this.$toString;
        }

        /**
         * Dates are compared as strings, so two encodings of the same instant in different text
         * forms are not equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.ParcelDates) {
                GetOrderQuery.ParcelDates that = (GetOrderQuery.ParcelDates) o;
                return this.__typename.equals(that.__typename) && (this.confirmDate == null ? that.confirmDate == null : this.confirmDate.equals(that.confirmDate)) && (this.deliveryDate == null ? that.deliveryDate == null : this.deliveryDate.equals(that.deliveryDate));
            } else {
                return false;
            }
        }

        /**
         * Folds the two date strings' hashes, with 0 for each null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.confirmDate == null ? 0 : this.confirmDate.hashCode();
                h *= 1000003;
                h ^= this.deliveryDate == null ? 0 : this.deliveryDate.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.ParcelDates> {

            public Mapper() {
            }

            /**
             * The String casts assume the DATETIMESCALAR adapter yields String; an adapter
             * producing a date object would throw here.
             */
            public GetOrderQuery.ParcelDates map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.ParcelDates.$responseFields[0]);
                String confirmDate = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderQuery.ParcelDates.$responseFields[1]);
                String deliveryDate = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderQuery.ParcelDates.$responseFields[2]);
                return new GetOrderQuery.ParcelDates(__typename, confirmDate, deliveryDate);
            }
        }
    }

    // Holds a vendor parcel's postGatewayData: an Int weight and the floating-point deliveryCost
    // and tax.
    public static class PostGatewayData {
        /**
         * Index 1 is read with readInt, and indexes 2 and 3 with readDouble.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forInt("weight", "weight", (Map) null, true, Collections.emptyList()), ResponseField.forDouble("deliveryCost", "deliveryCost", (Map) null, true, Collections.emptyList()), ResponseField.forDouble("tax", "tax", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Integer weight;
        final Double deliveryCost;
        final Double tax;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; weight, deliveryCost and tax may each be null.
         */
        public PostGatewayData(String __typename, Integer weight, Double deliveryCost, Double tax) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.weight = weight;
            this.deliveryCost = deliveryCost;
            this.tax = tax;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer getWeight() {
            return this.weight;
        }

        public Double getDeliveryCost() {
            return this.deliveryCost;
        }

        public Double getTax() {
            return this.tax;
        }

        /**
         * Writes weight as an int and the two amounts as doubles, in index order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.PostGatewayData.$responseFields[0], GetOrderQuery.PostGatewayData.this.__typename);
                    writer.writeInt(GetOrderQuery.PostGatewayData.$responseFields[1], GetOrderQuery.PostGatewayData.this.weight);
                    writer.writeDouble(GetOrderQuery.PostGatewayData.$responseFields[2], GetOrderQuery.PostGatewayData.this.deliveryCost);
                    writer.writeDouble(GetOrderQuery.PostGatewayData.$responseFields[3], GetOrderQuery.PostGatewayData.this.tax);
                }
            };
        }

        /**
         * Cached text such as PostGatewayData{__typename=G, weight=1000, deliveryCost=null,
         * tax=null}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "PostGatewayData{" + "__typename=" + this.__typename + ", " + "weight=" + this.weight + ", " + "deliveryCost=" + this.deliveryCost + ", " + "tax=" + this.tax + "}";
            }

            return this.$toString;
        }

        /**
         * The two amounts use Double.equals, and weight uses Integer.equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.PostGatewayData) {
                GetOrderQuery.PostGatewayData that = (GetOrderQuery.PostGatewayData) o;
                return this.__typename.equals(that.__typename) && (this.weight == null ? that.weight == null : this.weight.equals(that.weight)) && (this.deliveryCost == null ? that.deliveryCost == null : this.deliveryCost.equals(that.deliveryCost)) && (this.tax == null ? that.tax == null : this.tax.equals(that.tax));
            } else {
                return false;
            }
        }

        /**
         * Folds weight, deliveryCost and tax in that order, with 0 for each null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.weight == null ? 0 : this.weight.hashCode();
                h *= 1000003;
                h ^= this.deliveryCost == null ? 0 : this.deliveryCost.hashCode();
                h *= 1000003;
                h ^= this.tax == null ? 0 : this.tax.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.PostGatewayData> {

            public Mapper() {
            }

            /**
             * Reads the three numbers in index order and builds the PostGatewayData.
             */
            public GetOrderQuery.PostGatewayData map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.PostGatewayData.$responseFields[0]);
                Integer weight = reader.readInt(GetOrderQuery.PostGatewayData.$responseFields[1]);
                Double deliveryCost = reader.readDouble(GetOrderQuery.PostGatewayData.$responseFields[2]);
                Double tax = reader.readDouble(GetOrderQuery.PostGatewayData.$responseFields[3]);
                return new GetOrderQuery.PostGatewayData(__typename, weight, deliveryCost, tax);
            }
        }
    }

    // Holds the postReceipt of one order item: a shippingMethod held as a plain Int here, unlike
    // the ShippingMethod1 object on VendorParcel, and a trackingCode string.
    public static class PostReceipt {
        /**
         * Index 1 is an Int read with readInt; index 2 is the trackingCode string.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forInt("shippingMethod", "shippingMethod", (Map) null, true, Collections.emptyList()), ResponseField.forString("trackingCode", "trackingCode", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Integer shippingMethod;
        final String trackingCode;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; shippingMethod and trackingCode may be null.
         */
        public PostReceipt(String __typename, Integer shippingMethod, String trackingCode) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.shippingMethod = shippingMethod;
            this.trackingCode = trackingCode;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer getShippingMethod() {
            return this.shippingMethod;
        }

        public String getTrackingCode() {
            return this.trackingCode;
        }

        /**
         * Writes shippingMethod as an int and trackingCode as a string.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.PostReceipt.$responseFields[0], GetOrderQuery.PostReceipt.this.__typename);
                    writer.writeInt(GetOrderQuery.PostReceipt.$responseFields[1], GetOrderQuery.PostReceipt.this.shippingMethod);
                    writer.writeString(GetOrderQuery.PostReceipt.$responseFields[2], GetOrderQuery.PostReceipt.this.trackingCode);
                }
            };
        }

        /**
         * Cached text such as PostReceipt{__typename=R, shippingMethod=2, trackingCode=null}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "PostReceipt{" + "__typename=" + this.__typename + ", " + "shippingMethod=" + this.shippingMethod + ", " + "trackingCode=" + this.trackingCode + "}";
            }

            return this.$toString;
        }

        /**
         * Compares the Int with Integer.equals and the code with String.equals, each with null
         * checks.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.PostReceipt) {
                GetOrderQuery.PostReceipt that = (GetOrderQuery.PostReceipt) o;
                return this.__typename.equals(that.__typename) && (this.shippingMethod == null ? that.shippingMethod == null : this.shippingMethod.equals(that.shippingMethod)) && (this.trackingCode == null ? that.trackingCode == null : this.trackingCode.equals(that.trackingCode));
            } else {
                return false;
            }
        }

        /**
         * Folds shippingMethod and then trackingCode, with 0 for each null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.shippingMethod == null ? 0 : this.shippingMethod.hashCode();
                h *= 1000003;
                h ^= this.trackingCode == null ? 0 : this.trackingCode.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.PostReceipt> {

            public Mapper() {
            }

            /**
             * Reads the Int and the string in index order and builds the PostReceipt.
             */
            public GetOrderQuery.PostReceipt map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.PostReceipt.$responseFields[0]);
                Integer shippingMethod = reader.readInt(GetOrderQuery.PostReceipt.$responseFields[1]);
                String trackingCode = reader.readString(GetOrderQuery.PostReceipt.$responseFields[2]);
                return new GetOrderQuery.PostReceipt(__typename, shippingMethod, trackingCode);
            }
        }
    }

    // Holds one item of a vendor parcel's orderItems, of which only the postReceipt is asked for.
    public static class OrderItem {
        /**
         * Index 1, postReceipt, is an object read through PostReceipt.Mapper.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("postReceipt", "postReceipt", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final PostReceipt postReceipt;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; postReceipt may be null.
         */
        public OrderItem(String __typename, PostReceipt postReceipt) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.postReceipt = postReceipt;
        }

        public String __typename() {
            return this.__typename;
        }

        public PostReceipt getPostReceipt() {
            return this.postReceipt;
        }

        /**
         * Writes postReceipt through its own marshaller or as a null object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.OrderItem.$responseFields[0], GetOrderQuery.OrderItem.this.__typename);
                    writer.writeObject(GetOrderQuery.OrderItem.$responseFields[1], GetOrderQuery.OrderItem.this.postReceipt != null ? GetOrderQuery.OrderItem.this.postReceipt.marshaller() : null);
                }
            };
        }

        /**
         * Nests the PostReceipt's text.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "OrderItem{" + "__typename=" + this.__typename + ", " + "postReceipt=" + this.postReceipt + "}";
            }

            return this.$toString;
        }

        /**
         * Equality defers to PostReceipt.equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.OrderItem) {
                GetOrderQuery.OrderItem that = (GetOrderQuery.OrderItem) o;
                return this.__typename.equals(that.__typename) && (this.postReceipt == null ? that.postReceipt == null : this.postReceipt.equals(that.postReceipt));
            } else {
                return false;
            }
        }

        /**
         * Folds the receipt's memoized hash, or 0 when it is null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.postReceipt == null ? 0 : this.postReceipt.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.OrderItem> {
            /**
             * Created once for each OrderItem.Mapper and reused for every receipt.
             */
            final GetOrderQuery.PostReceipt.Mapper postReceiptFieldMapper = new GetOrderQuery.PostReceipt.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename and then the nested receipt.
             */
            public GetOrderQuery.OrderItem map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.OrderItem.$responseFields[0]);
                GetOrderQuery.PostReceipt postReceipt = (GetOrderQuery.PostReceipt) reader.readObject(GetOrderQuery.OrderItem.$responseFields[1], new ResponseReader.ObjectReader<GetOrderQuery.PostReceipt>() {
                    public GetOrderQuery.PostReceipt read(ResponseReader reader) {
                        return Mapper.this.postReceiptFieldMapper.map(reader);
                    }
                });
                return new GetOrderQuery.OrderItem(__typename, postReceipt);
            }
        }
    }

    // Holds one vendor parcel: weight, note and shippingCost, plus a ShippingMethod1, ParcelDates,
    // PostGatewayData and a list of OrderItem entries, each read by its own child Mapper.
    public static class VendorParcel {
        /**
         * Eight entries, indexed 0 to 7 in the marshaller and Mapper: weight is an Int,
         * shippingCost a double, 4 to 6 are objects and 7 is a list of objects.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forInt("weight", "weight", (Map) null, true, Collections.emptyList()), ResponseField.forString("note", "note", (Map) null, true, Collections.emptyList()), ResponseField.forDouble("shippingCost", "shippingCost", (Map) null, true, Collections.emptyList()), ResponseField.forObject("shippingMethod", "shippingMethod", (Map) null, true, Collections.emptyList()), ResponseField.forObject("parcelDates", "parcelDates", (Map) null, true, Collections.emptyList()), ResponseField.forObject("postGatewayData", "postGatewayData", (Map) null, true, Collections.emptyList()), ResponseField.forList("orderItems", "orderItems", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Integer weight;
        final String note;
        final Double shippingCost;
        final ShippingMethod1 shippingMethod;
        final ParcelDates parcelDates;
        final PostGatewayData postGatewayData;
        final List<OrderItem> orderItems;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename. The orderItems list is stored as passed and must stay unchanged
         * afterwards, or the cached text and hash would go out of step with it.
         */
        public VendorParcel(String __typename, Integer weight, String note, Double shippingCost, ShippingMethod1 shippingMethod, ParcelDates parcelDates, PostGatewayData postGatewayData, List<OrderItem> orderItems) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.weight = weight;
            this.note = note;
            this.shippingCost = shippingCost;
            this.shippingMethod = shippingMethod;
            this.parcelDates = parcelDates;
            this.postGatewayData = postGatewayData;
            this.orderItems = orderItems;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer getWeight() {
            return this.weight;
        }

        public String getNote() {
            return this.note;
        }

        public Double getShippingCost() {
            return this.shippingCost;
        }

        public ShippingMethod1 getShippingMethod() {
            return this.shippingMethod;
        }

        public ParcelDates getParcelDates() {
            return this.parcelDates;
        }

        public PostGatewayData getPostGatewayData() {
            return this.postGatewayData;
        }

        public List<OrderItem> getOrderItems() {
            return this.orderItems;
        }

        /**
         * Writes the three scalars, then the three nested objects through their marshallers, then
         * the item list.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.VendorParcel.$responseFields[0], GetOrderQuery.VendorParcel.this.__typename);
                    writer.writeInt(GetOrderQuery.VendorParcel.$responseFields[1], GetOrderQuery.VendorParcel.this.weight);
                    writer.writeString(GetOrderQuery.VendorParcel.$responseFields[2], GetOrderQuery.VendorParcel.this.note);
                    writer.writeDouble(GetOrderQuery.VendorParcel.$responseFields[3], GetOrderQuery.VendorParcel.this.shippingCost);
                    writer.writeObject(GetOrderQuery.VendorParcel.$responseFields[4], GetOrderQuery.VendorParcel.this.shippingMethod != null ? GetOrderQuery.VendorParcel.this.shippingMethod.marshaller() : null);
                    writer.writeObject(GetOrderQuery.VendorParcel.$responseFields[5], GetOrderQuery.VendorParcel.this.parcelDates != null ? GetOrderQuery.VendorParcel.this.parcelDates.marshaller() : null);
                    writer.writeObject(GetOrderQuery.VendorParcel.$responseFields[6], GetOrderQuery.VendorParcel.this.postGatewayData != null ? GetOrderQuery.VendorParcel.this.postGatewayData.marshaller() : null);
                    // Each OrderItem writes itself; a null element is kept as a null object at its
                    // position.
                    writer.writeList(GetOrderQuery.VendorParcel.$responseFields[7], GetOrderQuery.VendorParcel.this.orderItems, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetOrderQuery.OrderItem item : (List<GetOrderQuery.OrderItem>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * Builds one text nesting the method, dates, gateway data and every item.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "VendorParcel{" + "__typename=" + this.__typename + ", " + "weight=" + this.weight + ", " + "note=" + this.note + ", " + "shippingCost=" + this.shippingCost + ", " + "shippingMethod=" + this.shippingMethod + ", " + "parcelDates=" + this.parcelDates + ", " + "postGatewayData=" + this.postGatewayData + ", " + "orderItems=" + this.orderItems + "}";
            }

            return this.$toString;
        }

        /**
         * Equal only when all eight fields match, the item list compared element by element in
         * order.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.VendorParcel) {
                GetOrderQuery.VendorParcel that = (GetOrderQuery.VendorParcel) o;
                return this.__typename.equals(that.__typename) && (this.weight == null ? that.weight == null : this.weight.equals(that.weight)) && (this.note == null ? that.note == null : this.note.equals(that.note)) && (this.shippingCost == null ? that.shippingCost == null : this.shippingCost.equals(that.shippingCost)) && (this.shippingMethod == null ? that.shippingMethod == null : this.shippingMethod.equals(that.shippingMethod)) && (this.parcelDates == null ? that.parcelDates == null : this.parcelDates.equals(that.parcelDates)) && (this.postGatewayData == null ? that.postGatewayData == null : this.postGatewayData.equals(that.postGatewayData)) && (this.orderItems == null ? that.orderItems == null : this.orderItems.equals(that.orderItems));
            } else {
                return false;
            }
        }

        /**
         * Folds eight values; each nested hash is memoized on its own object.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.weight == null ? 0 : this.weight.hashCode();
                h *= 1000003;
                h ^= this.note == null ? 0 : this.note.hashCode();
                h *= 1000003;
                h ^= this.shippingCost == null ? 0 : this.shippingCost.hashCode();
                h *= 1000003;
                h ^= this.shippingMethod == null ? 0 : this.shippingMethod.hashCode();
                h *= 1000003;
                h ^= this.parcelDates == null ? 0 : this.parcelDates.hashCode();
                h *= 1000003;
                h ^= this.postGatewayData == null ? 0 : this.postGatewayData.hashCode();
                h *= 1000003;
                h ^= this.orderItems == null ? 0 : this.orderItems.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Owns four child Mappers, one per nested type, reused for every parcel this Mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.VendorParcel> {
            final GetOrderQuery.ShippingMethod1.Mapper shippingMethodFieldMapper = new GetOrderQuery.ShippingMethod1.Mapper();
            final GetOrderQuery.ParcelDates.Mapper parcelDatesFieldMapper = new GetOrderQuery.ParcelDates.Mapper();
            final GetOrderQuery.PostGatewayData.Mapper postGatewayDataFieldMapper = new GetOrderQuery.PostGatewayData.Mapper();
            final GetOrderQuery.OrderItem.Mapper orderItemsFieldMapper = new GetOrderQuery.OrderItem.Mapper();

            public Mapper() {
            }

            /**
             * Reads the eight fields in index order, then builds the parcel.
             */
            public GetOrderQuery.VendorParcel map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.VendorParcel.$responseFields[0]);
                Integer weight = reader.readInt(GetOrderQuery.VendorParcel.$responseFields[1]);
                String note = reader.readString(GetOrderQuery.VendorParcel.$responseFields[2]);
                Double shippingCost = reader.readDouble(GetOrderQuery.VendorParcel.$responseFields[3]);
                GetOrderQuery.ShippingMethod1 shippingMethod = (GetOrderQuery.ShippingMethod1) reader.readObject(GetOrderQuery.VendorParcel.$responseFields[4], new ResponseReader.ObjectReader<GetOrderQuery.ShippingMethod1>() {
                    public GetOrderQuery.ShippingMethod1 read(ResponseReader reader) {
                        return Mapper.this.shippingMethodFieldMapper.map(reader);
                    }
                });
                GetOrderQuery.ParcelDates parcelDates = (GetOrderQuery.ParcelDates) reader.readObject(GetOrderQuery.VendorParcel.$responseFields[5], new ResponseReader.ObjectReader<GetOrderQuery.ParcelDates>() {
                    public GetOrderQuery.ParcelDates read(ResponseReader reader) {
                        return Mapper.this.parcelDatesFieldMapper.map(reader);
                    }
                });
                GetOrderQuery.PostGatewayData postGatewayData = (GetOrderQuery.PostGatewayData) reader.readObject(GetOrderQuery.VendorParcel.$responseFields[6], new ResponseReader.ObjectReader<GetOrderQuery.PostGatewayData>() {
                    public GetOrderQuery.PostGatewayData read(ResponseReader reader) {
                        return Mapper.this.postGatewayDataFieldMapper.map(reader);
                    }
                });
                // Each element of orderItems is an object passed to orderItemsFieldMapper.
                List<GetOrderQuery.OrderItem> orderItems = reader.readList(GetOrderQuery.VendorParcel.$responseFields[7], new ResponseReader.ListReader<GetOrderQuery.OrderItem>() {
                    public GetOrderQuery.OrderItem read(ResponseReader.ListItemReader listItemReader) {
                        return (GetOrderQuery.OrderItem) listItemReader.readObject(new ResponseReader.ObjectReader<GetOrderQuery.OrderItem>() {
                            public GetOrderQuery.OrderItem read(ResponseReader reader) {
                                return Mapper.this.orderItemsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetOrderQuery.VendorParcel(__typename, weight, note, shippingCost, shippingMethod, parcelDates, postGatewayData, orderItems);
            }
        }
    }

    // Holds one order: its ids and dates, status objects and enums, customer contact fields, city
    // and user, coupon, finance report, and lists of ordered products, warehouse parcels and
    // vendor parcels. It is the main object a caller reads from the response.
    public static class Order {
        /**
         * Twenty-one entries, indexed 0 to 20. Index 1 id is not optional and uses the ID scalar.
         * Indexes 3 to 5 use DATETIMESCALAR and 10 uses MOBILESCALAR. 7 and 8 are strings that
         * become enums, and 18 to 20 are lists of objects.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("hashId", "hashId", (Map) null, true, Collections.emptyList()), ResponseField.forCustomType("date", "date", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList()), ResponseField.forCustomType("deadline", "deadline", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList()), ResponseField.forCustomType("paidAt", "paidAt", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList()), ResponseField.forObject("status", "status", (Map) null, true, Collections.emptyList()), ResponseField.forString("orderStatus", "orderStatus", (Map) null, true, Collections.emptyList()), ResponseField.forString("orderStage", "orderStage", (Map) null, true, Collections.emptyList()), ResponseField.forString("customerName", "customerName", (Map) null, true, Collections.emptyList()), ResponseField.forCustomType("customerMobile", "customerMobile", (Map) null, true, CustomType.MOBILESCALAR, Collections.emptyList()), ResponseField.forString("customerAddress", "customerAddress", (Map) null, true, Collections.emptyList()), ResponseField.forString("recipientPostalCode", "recipientPostalCode", (Map) null, true, Collections.emptyList()), ResponseField.forObject("city", "city", (Map) null, true, Collections.emptyList()), ResponseField.forObject("user", "user", (Map) null, true, Collections.emptyList()), ResponseField.forBoolean("vendorHasProblemToPrepareOrder", "vendorHasProblemToPrepareOrder", (Map) null, true, Collections.emptyList()), ResponseField.forObject("coupon", "coupon", (Map) null, true, Collections.emptyList()), ResponseField.forObject("financeReport", "financeReport", (Map) null, true, Collections.emptyList()), ResponseField.forList("orderedProducts", "orderedProducts", (Map) null, true, Collections.emptyList()), ResponseField.forList("warehouseParcel", "warehouseParcel", (Map) null, true, Collections.emptyList()), ResponseField.forList("vendorParcel", "vendorParcel", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String hashId;
        final String date;
        final String deadline;
        final String paidAt;
        final Status status;
        /**
         * Typed as the enum, although the response field at index 7 is declared as a string; the
         * Mapper converts the string and the marshaller converts it back.
         */
        final OrderExactStatusEnums orderStatus;
        final OrderStageEnum orderStage;
        final String customerName;
        final String customerMobile;
        final String customerAddress;
        final String recipientPostalCode;
        final City city;
        final User user;
        final Boolean vendorHasProblemToPrepareOrder;
        final Coupon coupon;
        final FinanceReport financeReport;
        final List<OrderedProduct> orderedProducts;
        final List<WarehouseParcel> warehouseParcel;
        final List<VendorParcel> vendorParcel;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename and id; every other field may be null, and the three lists are
         * stored as passed, without a copy.
         */
        public Order(String __typename, String id, String hashId, String date, String deadline, String paidAt, Status status, OrderExactStatusEnums orderStatus, OrderStageEnum orderStage, String customerName, String customerMobile, String customerAddress, String recipientPostalCode, City city, User user, Boolean vendorHasProblemToPrepareOrder, Coupon coupon, FinanceReport financeReport, List<OrderedProduct> orderedProducts, List<WarehouseParcel> warehouseParcel, List<VendorParcel> vendorParcel) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String) Utils.checkNotNull(id, "id == null");
            this.hashId = hashId;
            this.date = date;
            this.deadline = deadline;
            this.paidAt = paidAt;
            this.status = status;
            this.orderStatus = orderStatus;
            this.orderStage = orderStage;
            this.customerName = customerName;
            this.customerMobile = customerMobile;
            this.customerAddress = customerAddress;
            this.recipientPostalCode = recipientPostalCode;
            this.city = city;
            this.user = user;
            this.vendorHasProblemToPrepareOrder = vendorHasProblemToPrepareOrder;
            this.coupon = coupon;
            this.financeReport = financeReport;
            this.orderedProducts = orderedProducts;
            this.warehouseParcel = warehouseParcel;
            this.vendorParcel = vendorParcel;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getId() {
            return this.id;
        }

        public String getHashId() {
            return this.hashId;
        }

        public String getDate() {
            return this.date;
        }

        public String getDeadline() {
            return this.deadline;
        }

        public String getPaidAt() {
            return this.paidAt;
        }

        public Status getStatus() {
            return this.status;
        }

        public OrderExactStatusEnums getOrderStatus() {
            return this.orderStatus;
        }

        public OrderStageEnum getOrderStage() {
            return this.orderStage;
        }

        public String getCustomerName() {
            return this.customerName;
        }

        public String getCustomerMobile() {
            return this.customerMobile;
        }

        public String getCustomerAddress() {
            return this.customerAddress;
        }

        public String getRecipientPostalCode() {
            return this.recipientPostalCode;
        }

        public City getCity() {
            return this.city;
        }

        public User getUser() {
            return this.user;
        }

        public Boolean getVendorHasProblemToPrepareOrder() {
            return this.vendorHasProblemToPrepareOrder;
        }

        public Coupon getCoupon() {
            return this.coupon;
        }

        public FinanceReport getFinanceReport() {
            return this.financeReport;
        }

        public List<OrderedProduct> getOrderedProducts() {
            return this.orderedProducts;
        }

        public List<WarehouseParcel> getWarehouseParcel() {
            return this.warehouseParcel;
        }

        public List<VendorParcel> getVendorParcel() {
            return this.vendorParcel;
        }

        /**
         * Writes the twenty-one fields by index, the dates and mobile through writeCustom, and
         * each nested object through its own marshaller or as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.Order.$responseFields[0], GetOrderQuery.Order.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderQuery.Order.$responseFields[1], GetOrderQuery.Order.this.id);
                    writer.writeString(GetOrderQuery.Order.$responseFields[2], GetOrderQuery.Order.this.hashId);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderQuery.Order.$responseFields[3], GetOrderQuery.Order.this.date);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderQuery.Order.$responseFields[4], GetOrderQuery.Order.this.deadline);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderQuery.Order.$responseFields[5], GetOrderQuery.Order.this.paidAt);
                    writer.writeObject(GetOrderQuery.Order.$responseFields[6], GetOrderQuery.Order.this.status != null ? GetOrderQuery.Order.this.status.marshaller() : null);
                    // Writes each enum as its raw value string, or null when it is unset, because
                    // fields 7 and 8 are string fields.
                    writer.writeString(GetOrderQuery.Order.$responseFields[7], GetOrderQuery.Order.this.orderStatus != null ? GetOrderQuery.Order.this.orderStatus.rawValue() : null);
                    writer.writeString(GetOrderQuery.Order.$responseFields[8], GetOrderQuery.Order.this.orderStage != null ? GetOrderQuery.Order.this.orderStage.rawValue() : null);
                    writer.writeString(GetOrderQuery.Order.$responseFields[9], GetOrderQuery.Order.this.customerName);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderQuery.Order.$responseFields[10], GetOrderQuery.Order.this.customerMobile);
                    writer.writeString(GetOrderQuery.Order.$responseFields[11], GetOrderQuery.Order.this.customerAddress);
                    writer.writeString(GetOrderQuery.Order.$responseFields[12], GetOrderQuery.Order.this.recipientPostalCode);
                    writer.writeObject(GetOrderQuery.Order.$responseFields[13], GetOrderQuery.Order.this.city != null ? GetOrderQuery.Order.this.city.marshaller() : null);
                    writer.writeObject(GetOrderQuery.Order.$responseFields[14], GetOrderQuery.Order.this.user != null ? GetOrderQuery.Order.this.user.marshaller() : null);
                    writer.writeBoolean(GetOrderQuery.Order.$responseFields[15], GetOrderQuery.Order.this.vendorHasProblemToPrepareOrder);
                    writer.writeObject(GetOrderQuery.Order.$responseFields[16], GetOrderQuery.Order.this.coupon != null ? GetOrderQuery.Order.this.coupon.marshaller() : null);
                    writer.writeObject(GetOrderQuery.Order.$responseFields[17], GetOrderQuery.Order.this.financeReport != null ? GetOrderQuery.Order.this.financeReport.marshaller() : null);
                    // Writes the three lists, index 18 then 19 then 20, with null elements kept as
                    // null objects.
                    writer.writeList(GetOrderQuery.Order.$responseFields[18], GetOrderQuery.Order.this.orderedProducts, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetOrderQuery.OrderedProduct item : (List<GetOrderQuery.OrderedProduct>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                    writer.writeList(GetOrderQuery.Order.$responseFields[19], GetOrderQuery.Order.this.warehouseParcel, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetOrderQuery.WarehouseParcel item : (List<GetOrderQuery.WarehouseParcel>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                    writer.writeList(GetOrderQuery.Order.$responseFields[20], GetOrderQuery.Order.this.vendorParcel, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetOrderQuery.VendorParcel item : (List<GetOrderQuery.VendorParcel>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * Builds one text of the whole order subtree on the first call; it includes customer name,
         * mobile and address.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Order{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "hashId=" + this.hashId + ", " + "date=" + this.date + ", " + "deadline=" + this.deadline + ", " + "paidAt=" + this.paidAt + ", " + "status=" + this.status + ", " + "orderStatus=" + this.orderStatus + ", " + "orderStage=" + this.orderStage + ", " + "customerName=" + this.customerName + ", " + "customerMobile=" + this.customerMobile + ", " + "customerAddress=" + this.customerAddress + ", " + "recipientPostalCode=" + this.recipientPostalCode + ", " + "city=" + this.city + ", " + "user=" + this.user + ", " + "vendorHasProblemToPrepareOrder=" + this.vendorHasProblemToPrepareOrder + ", " + "coupon=" + this.coupon + ", " + "financeReport=" + this.financeReport + ", " + "orderedProducts=" + this.orderedProducts + ", " + "warehouseParcel=" + this.warehouseParcel + ", " + "vendorParcel=" + this.vendorParcel + "}";
            }

            return this.$toString;
        }

        /**
         * Compares id without a null test, since the constructor never allows a null id. The enums
         * are compared with equals, which for enum constants is identity.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.Order) {
                GetOrderQuery.Order that = (GetOrderQuery.Order) o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.hashId == null ? that.hashId == null : this.hashId.equals(that.hashId)) && (this.date == null ? that.date == null : this.date.equals(that.date)) && (this.deadline == null ? that.deadline == null : this.deadline.equals(that.deadline)) && (this.paidAt == null ? that.paidAt == null : this.paidAt.equals(that.paidAt)) && (this.status == null ? that.status == null : this.status.equals(that.status)) && (this.orderStatus == null ? that.orderStatus == null : this.orderStatus.equals(that.orderStatus)) && (this.orderStage == null ? that.orderStage == null : this.orderStage.equals(that.orderStage)) && (this.customerName == null ? that.customerName == null : this.customerName.equals(that.customerName)) && (this.customerMobile == null ? that.customerMobile == null : this.customerMobile.equals(that.customerMobile)) && (this.customerAddress == null ? that.customerAddress == null : this.customerAddress.equals(that.customerAddress)) && (this.recipientPostalCode == null ? that.recipientPostalCode == null : this.recipientPostalCode.equals(that.recipientPostalCode)) && (this.city == null ? that.city == null : this.city.equals(that.city)) && (this.user == null ? that.user == null : this.user.equals(that.user)) && (this.vendorHasProblemToPrepareOrder == null ? that.vendorHasProblemToPrepareOrder == null : this.vendorHasProblemToPrepareOrder.equals(that.vendorHasProblemToPrepareOrder)) && (this.coupon == null ? that.coupon == null : this.coupon.equals(that.coupon)) && (this.financeReport == null ? that.financeReport == null : this.financeReport.equals(that.financeReport)) && (this.orderedProducts == null ? that.orderedProducts == null : this.orderedProducts.equals(that.orderedProducts)) && (this.warehouseParcel == null ? that.warehouseParcel == null : this.warehouseParcel.equals(that.warehouseParcel)) && (this.vendorParcel == null ? that.vendorParcel == null : this.vendorParcel.equals(that.vendorParcel));
            } else {
                return false;
            }
        }

        /**
         * Folds twenty-one values; the enum hashes are identity hashes, so the order's hash can
         * differ between runs even for equal data.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.hashId == null ? 0 : this.hashId.hashCode();
                h *= 1000003;
                h ^= this.date == null ? 0 : this.date.hashCode();
                h *= 1000003;
                h ^= this.deadline == null ? 0 : this.deadline.hashCode();
                h *= 1000003;
                h ^= this.paidAt == null ? 0 : this.paidAt.hashCode();
                h *= 1000003;
                h ^= this.status == null ? 0 : this.status.hashCode();
                h *= 1000003;
                h ^= this.orderStatus == null ? 0 : this.orderStatus.hashCode();
                h *= 1000003;
                h ^= this.orderStage == null ? 0 : this.orderStage.hashCode();
                h *= 1000003;
                h ^= this.customerName == null ? 0 : this.customerName.hashCode();
                h *= 1000003;
                h ^= this.customerMobile == null ? 0 : this.customerMobile.hashCode();
                h *= 1000003;
                h ^= this.customerAddress == null ? 0 : this.customerAddress.hashCode();
                h *= 1000003;
                h ^= this.recipientPostalCode == null ? 0 : this.recipientPostalCode.hashCode();
                h *= 1000003;
                h ^= this.city == null ? 0 : this.city.hashCode();
                h *= 1000003;
                h ^= this.user == null ? 0 : this.user.hashCode();
                h *= 1000003;
                h ^= this.vendorHasProblemToPrepareOrder == null ? 0 : this.vendorHasProblemToPrepareOrder.hashCode();
                h *= 1000003;
                h ^= this.coupon == null ? 0 : this.coupon.hashCode();
                h *= 1000003;
                h ^= this.financeReport == null ? 0 : this.financeReport.hashCode();
                h *= 1000003;
                h ^= this.orderedProducts == null ? 0 : this.orderedProducts.hashCode();
                h *= 1000003;
                h ^= this.warehouseParcel == null ? 0 : this.warehouseParcel.hashCode();
                h *= 1000003;
                h ^= this.vendorParcel == null ? 0 : this.vendorParcel.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Owns eight child Mappers: five for single nested objects and three for the list element
         * types. All are reused for every order read.
         */
        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.Order> {
            final GetOrderQuery.Status.Mapper statusFieldMapper = new GetOrderQuery.Status.Mapper();
            final GetOrderQuery.City.Mapper cityFieldMapper = new GetOrderQuery.City.Mapper();
            final GetOrderQuery.User.Mapper userFieldMapper = new GetOrderQuery.User.Mapper();
            final GetOrderQuery.Coupon.Mapper couponFieldMapper = new GetOrderQuery.Coupon.Mapper();
            final GetOrderQuery.FinanceReport.Mapper financeReportFieldMapper = new GetOrderQuery.FinanceReport.Mapper();
            final GetOrderQuery.OrderedProduct.Mapper orderedProductsFieldMapper = new GetOrderQuery.OrderedProduct.Mapper();
            final GetOrderQuery.WarehouseParcel.Mapper warehouseParcelFieldMapper = new GetOrderQuery.WarehouseParcel.Mapper();
            final GetOrderQuery.VendorParcel.Mapper vendorParcelFieldMapper = new GetOrderQuery.VendorParcel.Mapper();

            public Mapper() {
            }

            /**
             * Reads all twenty-one fields in index order and builds the Order last, so the id
             * check runs after the whole subtree is read.
             */
            public GetOrderQuery.Order map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.Order.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderQuery.Order.$responseFields[1]);
                String hashId = reader.readString(GetOrderQuery.Order.$responseFields[2]);
                // The three date fields are cast to String, so their DATETIMESCALAR adapter must
                // yield String or the cast throws.
                String date = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderQuery.Order.$responseFields[3]);
                String deadline = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderQuery.Order.$responseFields[4]);
                String paidAt = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderQuery.Order.$responseFields[5]);
                GetOrderQuery.Status status = (GetOrderQuery.Status) reader.readObject(GetOrderQuery.Order.$responseFields[6], new ResponseReader.ObjectReader<GetOrderQuery.Status>() {
                    public GetOrderQuery.Status read(ResponseReader reader) {
                        return Mapper.this.statusFieldMapper.map(reader);
                    }
                });
                // orderStatus arrives as a string and is converted into the enum on the next line.
                String orderStatusStr = reader.readString(GetOrderQuery.Order.$responseFields[7]);
                // A null string stays a null enum without calling safeValueOf; any other string
                // goes through OrderExactStatusEnums.safeValueOf.
                OrderExactStatusEnums orderStatus = orderStatusStr != null ? OrderExactStatusEnums.safeValueOf(orderStatusStr) : null;
                String orderStageStr = reader.readString(GetOrderQuery.Order.$responseFields[8]);
                // Same conversion for orderStage through OrderStageEnum.safeValueOf, skipped when
                // the string is null.
                OrderStageEnum orderStage = orderStageStr != null ? OrderStageEnum.safeValueOf(orderStageStr) : null;
                String customerName = reader.readString(GetOrderQuery.Order.$responseFields[9]);
                // customerMobile uses the MOBILESCALAR adapter and is cast to String.
                String customerMobile = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderQuery.Order.$responseFields[10]);
                String customerAddress = reader.readString(GetOrderQuery.Order.$responseFields[11]);
                String recipientPostalCode = reader.readString(GetOrderQuery.Order.$responseFields[12]);
                GetOrderQuery.City city = (GetOrderQuery.City) reader.readObject(GetOrderQuery.Order.$responseFields[13], new ResponseReader.ObjectReader<GetOrderQuery.City>() {
                    public GetOrderQuery.City read(ResponseReader reader) {
                        return Mapper.this.cityFieldMapper.map(reader);
                    }
                });
                GetOrderQuery.User user = (GetOrderQuery.User) reader.readObject(GetOrderQuery.Order.$responseFields[14], new ResponseReader.ObjectReader<GetOrderQuery.User>() {
                    public GetOrderQuery.User read(ResponseReader reader) {
                        return Mapper.this.userFieldMapper.map(reader);
                    }
                });
                // Read as a boxed Boolean, so a missing value stays null rather than false.
                Boolean vendorHasProblemToPrepareOrder = reader.readBoolean(GetOrderQuery.Order.$responseFields[15]);
                GetOrderQuery.Coupon coupon = (GetOrderQuery.Coupon) reader.readObject(GetOrderQuery.Order.$responseFields[16], new ResponseReader.ObjectReader<GetOrderQuery.Coupon>() {
                    public GetOrderQuery.Coupon read(ResponseReader reader) {
                        return Mapper.this.couponFieldMapper.map(reader);
                    }
                });
                GetOrderQuery.FinanceReport financeReport = (GetOrderQuery.FinanceReport) reader.readObject(GetOrderQuery.Order.$responseFields[17], new ResponseReader.ObjectReader<GetOrderQuery.FinanceReport>() {
                    public GetOrderQuery.FinanceReport read(ResponseReader reader) {
                        return Mapper.this.financeReportFieldMapper.map(reader);
                    }
                });
                // Each ordered product is an object read through orderedProductsFieldMapper.
                List<GetOrderQuery.OrderedProduct> orderedProducts = reader.readList(GetOrderQuery.Order.$responseFields[18], new ResponseReader.ListReader<GetOrderQuery.OrderedProduct>() {
                    public GetOrderQuery.OrderedProduct read(ResponseReader.ListItemReader listItemReader) {
                        return (GetOrderQuery.OrderedProduct) listItemReader.readObject(new ResponseReader.ObjectReader<GetOrderQuery.OrderedProduct>() {
                            public GetOrderQuery.OrderedProduct read(ResponseReader reader) {
                                return Mapper.this.orderedProductsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // warehouseParcel is read as a list of objects, despite its singular name.
                List<GetOrderQuery.WarehouseParcel> warehouseParcel = reader.readList(GetOrderQuery.Order.$responseFields[19], new ResponseReader.ListReader<GetOrderQuery.WarehouseParcel>() {
                    public GetOrderQuery.WarehouseParcel read(ResponseReader.ListItemReader listItemReader) {
                        return (GetOrderQuery.WarehouseParcel) listItemReader.readObject(new ResponseReader.ObjectReader<GetOrderQuery.WarehouseParcel>() {
                            public GetOrderQuery.WarehouseParcel read(ResponseReader reader) {
                                return Mapper.this.warehouseParcelFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // vendorParcel is likewise a list of VendorParcel objects.
                List<GetOrderQuery.VendorParcel> vendorParcel = reader.readList(GetOrderQuery.Order.$responseFields[20], new ResponseReader.ListReader<GetOrderQuery.VendorParcel>() {
                    public GetOrderQuery.VendorParcel read(ResponseReader.ListItemReader listItemReader) {
                        return (GetOrderQuery.VendorParcel) listItemReader.readObject(new ResponseReader.ObjectReader<GetOrderQuery.VendorParcel>() {
                            public GetOrderQuery.VendorParcel read(ResponseReader reader) {
                                return Mapper.this.vendorParcelFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetOrderQuery.Order(__typename, id, hashId, date, deadline, paidAt, status, orderStatus, orderStage, customerName, customerMobile, customerAddress, recipientPostalCode, city, user, vendorHasProblemToPrepareOrder, coupon, financeReport, orderedProducts, warehouseParcel, vendorParcel);
            }
        }
    }

    // Holds the list of orders that matched the filter on the vendor. This code does not limit it
    // to one element, so callers pick the order from the list.
    public static class Orders {
        /**
         * Entry 1 has response name order and field name items, matching the alias order: items in
         * QUERY_DOCUMENT, so the reader looks up the key order in the response.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forList("order", "items", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final List<Order> order;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; the order list may be null and is stored as passed.
         */
        public Orders(String __typename, List<Order> order) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.order = order;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Order> getOrder() {
            return this.order;
        }

        /**
         * Writes the order list under the response name order; a null element stays a null object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.Orders.$responseFields[0], GetOrderQuery.Orders.this.__typename);
                    writer.writeList(GetOrderQuery.Orders.$responseFields[1], GetOrderQuery.Orders.this.order, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetOrderQuery.Order item : (List<GetOrderQuery.Order>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * Nests every order's text, so printing Orders prints every order under it.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Orders{" + "__typename=" + this.__typename + ", " + "order=" + this.order + "}";
            }

            return this.$toString;
        }

        /**
         * Equal when the ordered lists of orders match.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.Orders) {
                GetOrderQuery.Orders that = (GetOrderQuery.Orders) o;
                return this.__typename.equals(that.__typename) && (this.order == null ? that.order == null : this.order.equals(that.order));
            } else {
                return false;
            }
        }

        /**
         * Folds the order-dependent list hash, or 0 when the list is null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.order == null ? 0 : this.order.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.Orders> {
            /**
             * Created once for each Orders.Mapper and reused for every order in the list.
             */
            final GetOrderQuery.Order.Mapper orderFieldMapper = new GetOrderQuery.Order.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename and then the order list, mapping each element through
             * orderFieldMapper.
             */
            public GetOrderQuery.Orders map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.Orders.$responseFields[0]);
                List<GetOrderQuery.Order> order = reader.readList(GetOrderQuery.Orders.$responseFields[1], new ResponseReader.ListReader<GetOrderQuery.Order>() {
                    public GetOrderQuery.Order read(ResponseReader.ListItemReader listItemReader) {
                        return (GetOrderQuery.Order) listItemReader.readObject(new ResponseReader.ObjectReader<GetOrderQuery.Order>() {
                            public GetOrderQuery.Order read(ResponseReader reader) {
                                return Mapper.this.orderFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetOrderQuery.Orders(__typename, order);
            }
        }
    }

    // Holds the vendor object under the current user; only its orders field is read.
    public static class Vendor {
        /**
         * The orders argument map mirrors orders(filter: {hashIds: [$orderId]}). filter holds
         * hashIds, a one-element list whose item is a variable reference named orderId rather than
         * a literal. That name must match the orderId key that Variables puts in its valueMap.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("orders", "orders", new UnmodifiableMapBuilder<String, Object>(1).put("filter", new UnmodifiableMapBuilder<String, Object>(1).put("hashIds", java.util.Arrays.asList(new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "orderId").build())).build()).build(), true, Collections.emptyList())};
        final String __typename;
        final Orders orders;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; orders may be null.
         */
        public Vendor(String __typename, Orders orders) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.orders = orders;
        }

        public String __typename() {
            return this.__typename;
        }

        public Orders getOrders() {
            return this.orders;
        }

        /**
         * Writes orders through its own marshaller or as a null object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.Vendor.$responseFields[0], GetOrderQuery.Vendor.this.__typename);
                    writer.writeObject(GetOrderQuery.Vendor.$responseFields[1], GetOrderQuery.Vendor.this.orders != null ? GetOrderQuery.Vendor.this.orders.marshaller() : null);
                }
            };
        }

        /**
         * Nests the Orders text, e.g. Vendor{__typename=V, orders=null}.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Vendor{" + "__typename=" + this.__typename + ", " + "orders=" + this.orders + "}";
            }

            return this.$toString;
        }

        /**
         * Equality defers to Orders.equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.Vendor) {
                GetOrderQuery.Vendor that = (GetOrderQuery.Vendor) o;
                return this.__typename.equals(that.__typename) && (this.orders == null ? that.orders == null : this.orders.equals(that.orders));
            } else {
                return false;
            }
        }

        /**
         * Folds the Orders hash, or 0 when orders is null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.orders == null ? 0 : this.orders.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.Vendor> {
            /**
             * Created once for each Vendor.Mapper and reused for every read.
             */
            final GetOrderQuery.Orders.Mapper ordersFieldMapper = new GetOrderQuery.Orders.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename and then the nested orders object.
             */
            public GetOrderQuery.Vendor map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.Vendor.$responseFields[0]);
                GetOrderQuery.Orders orders = (GetOrderQuery.Orders) reader.readObject(GetOrderQuery.Vendor.$responseFields[1], new ResponseReader.ObjectReader<GetOrderQuery.Orders>() {
                    public GetOrderQuery.Orders read(ResponseReader reader) {
                        return Mapper.this.ordersFieldMapper.map(reader);
                    }
                });
                return new GetOrderQuery.Vendor(__typename, orders);
            }
        }
    }

    // Holds the aliased current-user object, of which only the vendor is read.
    public static class Result {
        /**
         * The vendor field's id argument is a variable reference named vendorId, mirroring
         * vendor(id: $vendorId), and it must match the key Variables uses.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("vendor", "vendor", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vendorId").build()).build(), true, Collections.emptyList())};
        final String __typename;
        final Vendor vendor;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires __typename; vendor may be null when the response holds no vendor.
         */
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

        /**
         * Writes vendor through its own marshaller or as a null object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderQuery.Result.$responseFields[0], GetOrderQuery.Result.this.__typename);
                    writer.writeObject(GetOrderQuery.Result.$responseFields[1], GetOrderQuery.Result.this.vendor != null ? GetOrderQuery.Result.this.vendor.marshaller() : null);
                }
            };
        }

        /**
         * Nests the Vendor's text.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result{" + "__typename=" + this.__typename + ", " + "vendor=" + this.vendor + "}";
            }

            return this.$toString;
        }

        /**
         * Equality defers to Vendor.equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.Result) {
                GetOrderQuery.Result that = (GetOrderQuery.Result) o;
                return this.__typename.equals(that.__typename) && (this.vendor == null ? that.vendor == null : this.vendor.equals(that.vendor));
            } else {
                return false;
            }
        }

        /**
         * Folds the Vendor hash, or 0 when vendor is null.
         */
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

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.Result> {
            /**
             * Created once for each Result.Mapper and reused for every read.
             */
            final GetOrderQuery.Vendor.Mapper vendorFieldMapper = new GetOrderQuery.Vendor.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename and then the nested vendor.
             */
            public GetOrderQuery.Result map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderQuery.Result.$responseFields[0]);
                GetOrderQuery.Vendor vendor = (GetOrderQuery.Vendor) reader.readObject(GetOrderQuery.Result.$responseFields[1], new ResponseReader.ObjectReader<GetOrderQuery.Vendor>() {
                    public GetOrderQuery.Vendor read(ResponseReader reader) {
                        return Mapper.this.vendorFieldMapper.map(reader);
                    }
                });
                return new GetOrderQuery.Result(__typename, vendor);
            }
        }
    }

    // Top of the response tree. Its only field is result, the aliased currentUser object. Unlike
    // every nested type it has no __typename, so the constructor checks nothing and a null result
    // is allowed.
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Response name result with field name currentUser, matching result: currentUser in the
         * document.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("result", "currentUser", (Map) null, true, Collections.emptyList())};
        final Result result;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores result without any check, so a Data with a null result is valid.
         */
        public Data(Result result) {
            this.result = result;
        }

        public Result getResult() {
            return this.result;
        }

        /**
         * Writes result under the response name result, through its marshaller or as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(GetOrderQuery.Data.$responseFields[0], GetOrderQuery.Data.this.result != null ? GetOrderQuery.Data.this.result.marshaller() : null);
                }
            };
        }

        /**
         * Cached text that nests the whole tree, e.g. Data{result=null} when nothing came back.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{" + "result=" + this.result + "}";
            }

            return this.$toString;
        }

        /**
         * Equal when both results are null or Result.equals holds.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderQuery.Data) {
                GetOrderQuery.Data that = (GetOrderQuery.Data) o;
                return (this.result == null ? that.result == null : this.result.equals(that.result));
            } else {
                return false;
            }
        }

        /**
         * With a null result the hash is 1 * 1000003 ^ 0 = 1000003.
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

        public static final class Mapper implements ResponseFieldMapper<GetOrderQuery.Data> {
            final GetOrderQuery.Result.Mapper resultFieldMapper = new GetOrderQuery.Result.Mapper();

            public Mapper() {
            }

            /**
             * Entry point that the parser reaches through responseFieldMapper(). Reading result
             * pulls in the whole tree below it, one child Mapper per level.
             */
            public GetOrderQuery.Data map(ResponseReader reader) {
                GetOrderQuery.Result result = (GetOrderQuery.Result) reader.readObject(GetOrderQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetOrderQuery.Result>() {
                    public GetOrderQuery.Result read(ResponseReader reader) {
                        return Mapper.this.resultFieldMapper.map(reader);
                    }
                });
                return new GetOrderQuery.Data(result);
            }
        }
    }

    // Holds the two ids sent with the query and exposes them both as a name-to-value map and
    // through a marshaller.
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String vendorId;
        private final String orderId;
        /**
         * Insertion order is vendorId then orderId. transient leaves the map out if this object is
         * ever serialized, while the two String fields stay in.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Package-private. The GetOrderQuery constructor builds it after its own null checks, so
         * on that path both ids are non-null.
         */
        Variables(String vendorId, String orderId) {
            this.vendorId = vendorId;
            this.orderId = orderId;
            this.valueMap.put("vendorId", vendorId);
            this.valueMap.put("orderId", orderId);
        }

        public String vendorId() {
            return this.vendorId;
        }

        public String orderId() {
            return this.orderId;
        }

        /**
         * Returns a read-only view of the map rather than a copy; the map itself is never changed
         * after construction.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes both ids through the ID custom scalar, under the same names used in valueMap and
         * in the document's $vendorId and $orderId.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("vendorId", CustomType.ID, GetOrderQuery.Variables.this.vendorId);
                    writer.writeCustom("orderId", CustomType.ID, GetOrderQuery.Variables.this.orderId);
                }
            };
        }
    }

    // Collects the two ids one at a time. The setters return this builder for chaining and accept
    // null, which build() then rejects.
    public static final class Builder {
        private String vendorId;
        private String orderId;

        Builder() {
        }

        /**
         * Overwrites any earlier vendorId; the last value set before build() is the one used.
         */
        public GetOrderQuery.Builder vendorId(String vendorId) {
            this.vendorId = vendorId;
            return this;
        }

        /**
         * Overwrites any earlier orderId; the last value set before build() is the one used.
         */
        public GetOrderQuery.Builder orderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        /**
         * Checks vendorId before orderId, so when both are unset the error names vendorId. The
         * constructor then repeats the same checks.
         */
        public GetOrderQuery build() {
            Utils.checkNotNull(this.vendorId, "vendorId == null");
            Utils.checkNotNull(this.orderId, "orderId == null");
            return new GetOrderQuery(this.vendorId, this.orderId);
        }
    }
}

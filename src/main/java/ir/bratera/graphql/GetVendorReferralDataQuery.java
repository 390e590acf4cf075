/*
 * Builds and decodes a variable-free GraphQL query, through the Apollo Android runtime, that
 * fetches the signed-in user's referral figures together with the referrer leader board. On the
 * request side, composeRequestBody hands this operation to OperationRequestBodyComposer, which
 * draws on queryDocument, name, variables and operationId. On the response side, every parse
 * overload ends in SimpleOperationResponseParser, which uses the Data.Mapper from
 * responseFieldMapper. That mapper drives User.Mapper and LeaderBoard.Mapper, which drive the
 * Avatar, ReferralGift, User1 and Avatar1 mappers. Each value class keeps a static $responseFields
 * array whose index order both its Mapper and its marshaller follow.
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
 * Query for the signed-in vendor's referral figures (registrations, invoice total, gifts, weekly count
 * and rank) and this week's referrer leader board.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetVendorReferralDataQuery implements Query<GetVendorReferralDataQuery.Data, GetVendorReferralDataQuery.Data, Operation.Variables> {
    // Query text sent to the server, with whitespace collapsed by QueryDocumentMinifier once at
    // class load. The aliases user: currentUser and leaderBoard: referrerLeaderBoard decide the
    // JSON keys of the reply, and Data.$responseFields names those same keys. Adding, removing or
    // reordering a selection here means updating the matching $responseFields array, Mapper and
    // marshaller, or the reader will look up keys that are not in the reply. The avatar(size:
    // SMALL) argument appears twice and is mirrored in the argument maps of User and User1.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getVendorReferralData {\n" +
            "  user: currentUser {\n" +
            "    __typename\n" +
            "    name\n" +
            "    avatar(size: SMALL) {\n" +
            "      __typename\n" +
            "      url\n" +
            "    }\n" +
            "    registerCount\n" +
            "    invoiceTotalAmount\n" +
            "    yourGift\n" +
            "    yourCustomerGifts\n" +
            "    referredUsersCountInCurrentWeek\n" +
            "    referrerBoardRank\n" +
            "    referralGift {\n" +
            "      __typename\n" +
            "      vendorJourneyReferred\n" +
            "      vendorJourneyAdsReferrer\n" +
            "    }\n" +
            "  }\n" +
            "  leaderBoard: referrerLeaderBoard {\n" +
            "    __typename\n" +
            "    rank\n" +
            "    count\n" +
            "    user {\n" +
            "      __typename\n" +
            "      name\n" +
            "      avatar(size: SMALL) {\n" +
            "        __typename\n" +
            "        url\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );
    // Shared name object returned by name(); its string matches the operation name declared in
    // QUERY_DOCUMENT, so both identify the same operation.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getVendorReferralData";
        }
    };

    // Holds no state because the query takes no variables, so every instance produces the same
    // request body and parses replies the same way.
    public GetVendorReferralDataQuery() {
    }

    // Returns a Builder whose build takes no inputs, so builder().build() is equivalent to calling
    // the public constructor directly.
    public static GetVendorReferralDataQuery.Builder builder() {
        return new GetVendorReferralDataQuery.Builder();
    }

    // Passes both flags straight to the composer. autoPersist and withQueryDocument choose between
    // sending the operationId, the full QUERY_DOCUMENT, or both. scalarTypeAdapters supplies the
    // conversions for custom scalars.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    // Default variant: autoPersist is false and withQueryDocument is true, so the full query text
    // is always included, with the library's default scalar adapters.
    @Override
    public okio.ByteString composeRequestBody() {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Same choice as the no-argument variant, always sending the full document without
    // auto-persisting, but with the caller's scalar adapters.
    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    // Entry point for a stream. It fills in ScalarTypeAdapters.DEFAULT and goes straight to the
    // two-argument BufferedSource overload. If the caller registers a conversion for the LONG
    // custom type, DEFAULT may not match it.
    @Override
    public com.apollographql.apollo.api.Response<GetVendorReferralDataQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Delegates to the ByteString overload with DEFAULT adapters. That overload then reaches the
    // same stream parser, so all four parse methods share one decoding path.
    @Override
    public com.apollographql.apollo.api.Response<GetVendorReferralDataQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetVendorReferralDataQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Copies the bytes into a fresh okio.Buffer. A Buffer is itself a BufferedSource, so the
      // byte-string input can reuse the stream parser instead of needing a second implementation.
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetVendorReferralDataQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // All parse overloads end here. SimpleOperationResponseParser reads the JSON reply, builds
      // Data through responseFieldMapper, and wraps it in a Response. Read failures surface as the
      // declared IOException.
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    // Returns the shared static instance, so all query instances report an identical name.
    public OperationName name() {
        return OPERATION_NAME;
    }

    // Returns the minified text built at class load, not a copy assembled per call.
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Creates a new Data.Mapper on each call. Each mapper builds its own child mappers once, in
    // final fields, and reuses them for every nested object it reads.
    public ResponseFieldMapper<GetVendorReferralDataQuery.Data> responseFieldMapper() {
        return new GetVendorReferralDataQuery.Data.Mapper();
    }

    // The query declares no variables, so the library's shared empty Variables instance is
    // returned. No variable marshalling takes place.
    public Operation.Variables variables() {
        return Operation.EMPTY_VARIABLES;
    }

    // Fixed identifier string for this operation. It is handed to the request body composer and
    // does not depend on any instance state.
    public String operationId() {
        return "2d0cf49397f38daa04ea0f69ce067c6591ee75f2a198c84a75b3730f3e9e169d";
    }

    // Identity: the class is declared as Query<Data, Data, Variables>, so the raw and wrapped data
    // types are the same and nothing needs converting.
    public GetVendorReferralDataQuery.Data wrapData(GetVendorReferralDataQuery.Data data) {
        return data;
    }

    // Avatar selected under the current user with size SMALL. __typename must be present; url may
    // be absent or null.
    public static class Avatar {
        /**
         * Index 0 is __typename with its optional flag false; index 1 is url with the flag true.
         * Mapper.map and marshaller address fields only by these indices, so reordering the array
         * without updating both would read or write the wrong keys.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String url;
        /**
         * Lazily filled cache for toString and hashCode. transient keeps them out of Java
         * serialization, and volatile makes a value written by one thread visible to others. Two
         * threads racing may both compute the value, but they compute the same one because every
         * field is final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * A separate flag is needed because a computed hash of 0 is legal, so $hashCode == 0
         * cannot signal "not yet computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Utils.checkNotNull throws with the message "__typename == null" when the reply lacks a
         * type name; url is stored as given, null included.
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
         * Writes the object back out in the same index order Mapper.map reads it, so mapping then
         * marshalling round-trips the two fields. A null url is passed to the writer as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetVendorReferralDataQuery.Avatar.$responseFields[0], GetVendorReferralDataQuery.Avatar.this.__typename);
                    writer.writeString(GetVendorReferralDataQuery.Avatar.$responseFields[1], GetVendorReferralDataQuery.Avatar.this.url);
                }
            };
        }

        /**
         * Built once on first call and then reused. This stays correct only because both fields
         * are final and cannot change after construction.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Avatar{" + "__typename=" + this.__typename + ", " + "url=" + this.url + "}";
            }

            return this.$toString;
        }

        /**
         * __typename is compared with equals directly, since the constructor guarantees it is
         * non-null. url uses a null-aware comparison, so two avatars that both lack a url are
         * equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetVendorReferralDataQuery.Avatar) {
                GetVendorReferralDataQuery.Avatar that = (GetVendorReferralDataQuery.Avatar) o;
                return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url));
            } else {
                return false;
            }
        }

        /**
         * Starts at 1, then for each field in $responseFields order multiplies by 1000003 and XORs
         * in that field's hash, with null counting as 0. Overflow wraps in 32-bit int arithmetic.
         * With url null the result is ((1*1000003) ^ __typename.hashCode()) * 1000003, which keeps
         * the contract with equals.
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

        public static final class Mapper implements ResponseFieldMapper<GetVendorReferralDataQuery.Avatar> {

            public Mapper() {
            }

            /**
             * Reads the fields in index order. readString returns null for a null url. A null
             * __typename reaches the constructor and makes it throw, so a malformed avatar aborts
             * mapping of the whole reply.
             */
            public GetVendorReferralDataQuery.Avatar map(ResponseReader reader) {
                String __typename = reader.readString(GetVendorReferralDataQuery.Avatar.$responseFields[0]);
                String url = reader.readString(GetVendorReferralDataQuery.Avatar.$responseFields[1]);
                return new GetVendorReferralDataQuery.Avatar(__typename, url);
            }
        }
    }

    // Referral gift amounts attached to the current user. Both values arrive as the LONG custom
    // scalar and are held as nullable Long.
    public static class ReferralGift {
        /**
         * Index 0 is the required __typename. Indices 1 and 2 are optional fields declared with
         * CustomType.LONG, so their JSON values pass through whatever adapter the
         * ScalarTypeAdapters given to parse holds for that type.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("vendorJourneyReferred", "vendorJourneyReferred", (Map) null, true, CustomType.LONG, Collections.emptyList()), ResponseField.forCustomType("vendorJourneyAdsReferrer", "vendorJourneyAdsReferrer", (Map) null, true, CustomType.LONG, Collections.emptyList())};
        final String __typename;
        final Long vendorJourneyReferred;
        final Long vendorJourneyAdsReferrer;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public ReferralGift(String __typename, Long vendorJourneyReferred, Long vendorJourneyAdsReferrer) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.vendorJourneyReferred = vendorJourneyReferred;
            this.vendorJourneyAdsReferrer = vendorJourneyAdsReferrer;
        }

        public String __typename() {
            return this.__typename;
        }

        public Long getVendorJourneyReferred() {
            return this.vendorJourneyReferred;
        }

        public Long getVendorJourneyAdsReferrer() {
            return this.vendorJourneyAdsReferrer;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetVendorReferralDataQuery.ReferralGift.$responseFields[0], GetVendorReferralDataQuery.ReferralGift.this.__typename);
                    // writeCustom takes a ResponseField.CustomTypeField, but the array is typed as
                    // plain ResponseField. The cast holds only because entries 1 and 2 were built
                    // with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) GetVendorReferralDataQuery.ReferralGift.$responseFields[1], GetVendorReferralDataQuery.ReferralGift.this.vendorJourneyReferred);
                    writer.writeCustom((ResponseField.CustomTypeField) GetVendorReferralDataQuery.ReferralGift.$responseFields[2], GetVendorReferralDataQuery.ReferralGift.this.vendorJourneyAdsReferrer);
                }
            };
        }

        /**
         * Cached like Avatar.toString. A null Long prints as the text "null".
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ReferralGift{" + "__typename=" + this.__typename + ", " + "vendorJourneyReferred=" + this.vendorJourneyReferred + ", " + "vendorJourneyAdsReferrer=" + this.vendorJourneyAdsReferrer + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetVendorReferralDataQuery.ReferralGift) {
                GetVendorReferralDataQuery.ReferralGift that = (GetVendorReferralDataQuery.ReferralGift) o;
                // Both Long fields are compared null-aware through Long.equals, so 5L equals 5L
                // regardless of boxing identity.
                return this.__typename.equals(that.__typename) && (this.vendorJourneyReferred == null ? that.vendorJourneyReferred == null : this.vendorJourneyReferred.equals(that.vendorJourneyReferred)) && (this.vendorJourneyAdsReferrer == null ? that.vendorJourneyAdsReferrer == null : this.vendorJourneyAdsReferrer.equals(that.vendorJourneyAdsReferrer));
            } else {
                return false;
            }
        }

        /**
         * Same multiply-and-XOR scheme as Avatar over three fields. Long.hashCode folds the 64-bit
         * value into 32 bits, so different amounts can collide, which equals then resolves.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.vendorJourneyReferred == null ? 0 : this.vendorJourneyReferred.hashCode();
                h *= 1000003;
                h ^= this.vendorJourneyAdsReferrer == null ? 0 : this.vendorJourneyAdsReferrer.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetVendorReferralDataQuery.ReferralGift> {

            public Mapper() {
            }

            public GetVendorReferralDataQuery.ReferralGift map(ResponseReader reader) {
                String __typename = reader.readString(GetVendorReferralDataQuery.ReferralGift.$responseFields[0]);
                // readCustomType returns Object after applying the LONG adapter. The cast to Long
                // throws ClassCastException if the adapter in use yields a different type.
                Long vendorJourneyReferred = (Long) reader.readCustomType((ResponseField.CustomTypeField) GetVendorReferralDataQuery.ReferralGift.$responseFields[1]);
                Long vendorJourneyAdsReferrer = (Long) reader.readCustomType((ResponseField.CustomTypeField) GetVendorReferralDataQuery.ReferralGift.$responseFields[2]);
                return new GetVendorReferralDataQuery.ReferralGift(__typename, vendorJourneyReferred, vendorJourneyAdsReferrer);
            }
        }
    }

    // The current user's referral view: name, avatar, four text-typed figures, two integer figures
    // and the nested referral gift. Only __typename is required; every other field may be null.
    public static class User {
        /**
         * Index map: 0 __typename, 1 name, 2 avatar with argument size SMALL, 3 to 6 the four
         * figures read as strings, 7 and 8 integers, 9 referralGift. registerCount,
         * invoiceTotalAmount, yourGift and yourCustomerGifts are declared with forString, so they
         * stay text here. Any numeric parsing must happen in the caller.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("name", "name", (Map) null, true, Collections.emptyList()), ResponseField.forObject("avatar", "avatar", new UnmodifiableMapBuilder<String, Object>(1).put("size", "SMALL").build(), true, Collections.emptyList()), ResponseField.forString("registerCount", "registerCount", (Map) null, true, Collections.emptyList()), ResponseField.forString("invoiceTotalAmount", "invoiceTotalAmount", (Map) null, true, Collections.emptyList()), ResponseField.forString("yourGift", "yourGift", (Map) null, true, Collections.emptyList()), ResponseField.forString("yourCustomerGifts", "yourCustomerGifts", (Map) null, true, Collections.emptyList()), ResponseField.forInt("referredUsersCountInCurrentWeek", "referredUsersCountInCurrentWeek", (Map) null, true, Collections.emptyList()), ResponseField.forInt("referrerBoardRank", "referrerBoardRank", (Map) null, true, Collections.emptyList()), ResponseField.forObject("referralGift", "referralGift", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String name;
        final Avatar avatar;
        final String registerCount;
        final String invoiceTotalAmount;
        final String yourGift;
        final String yourCustomerGifts;
        final Integer referredUsersCountInCurrentWeek;
        final Integer referrerBoardRank;
        final ReferralGift referralGift;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked for null. Nested avatar and referralGift objects are stored
         * by reference as the mapper built them.
         */
        public User(String __typename, String name, Avatar avatar, String registerCount, String invoiceTotalAmount, String yourGift, String yourCustomerGifts, Integer referredUsersCountInCurrentWeek, Integer referrerBoardRank, ReferralGift referralGift) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.name = name;
            this.avatar = avatar;
            this.registerCount = registerCount;
            this.invoiceTotalAmount = invoiceTotalAmount;
            this.yourGift = yourGift;
            this.yourCustomerGifts = yourCustomerGifts;
            this.referredUsersCountInCurrentWeek = referredUsersCountInCurrentWeek;
            this.referrerBoardRank = referrerBoardRank;
            this.referralGift = referralGift;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getName() {
            return this.name;
        }

        public Avatar getAvatar() {
            return this.avatar;
        }

        public String getRegisterCount() {
            return this.registerCount;
        }

        public String getInvoiceTotalAmount() {
            return this.invoiceTotalAmount;
        }

        public String getYourGift() {
            return this.yourGift;
        }

        public String getYourCustomerGifts() {
            return this.yourCustomerGifts;
        }

        public Integer getReferredUsersCountInCurrentWeek() {
            return this.referredUsersCountInCurrentWeek;
        }

        public Integer getReferrerBoardRank() {
            return this.referrerBoardRank;
        }

        public ReferralGift getReferralGift() {
            return this.referralGift;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetVendorReferralDataQuery.User.$responseFields[0], GetVendorReferralDataQuery.User.this.__typename);
                    writer.writeString(GetVendorReferralDataQuery.User.$responseFields[1], GetVendorReferralDataQuery.User.this.name);
                    // A nested object is written through its own marshaller when present. When
                    // absent, null is passed so the writer records an explicit null rather than
                    // skipping the key.
                    writer.writeObject(GetVendorReferralDataQuery.User.$responseFields[2], GetVendorReferralDataQuery.User.this.avatar != null ? GetVendorReferralDataQuery.User.this.avatar.marshaller() : null);
                    writer.writeString(GetVendorReferralDataQuery.User.$responseFields[3], GetVendorReferralDataQuery.User.this.registerCount);
                    writer.writeString(GetVendorReferralDataQuery.User.$responseFields[4], GetVendorReferralDataQuery.User.this.invoiceTotalAmount);
                    writer.writeString(GetVendorReferralDataQuery.User.$responseFields[5], GetVendorReferralDataQuery.User.this.yourGift);
                    writer.writeString(GetVendorReferralDataQuery.User.$responseFields[6], GetVendorReferralDataQuery.User.this.yourCustomerGifts);
                    writer.writeInt(GetVendorReferralDataQuery.User.$responseFields[7], GetVendorReferralDataQuery.User.this.referredUsersCountInCurrentWeek);
                    writer.writeInt(GetVendorReferralDataQuery.User.$responseFields[8], GetVendorReferralDataQuery.User.this.referrerBoardRank);
                    writer.writeObject(GetVendorReferralDataQuery.User.$responseFields[9], GetVendorReferralDataQuery.User.this.referralGift != null ? GetVendorReferralDataQuery.User.this.referralGift.marshaller() : null);
                }
            };
        }

        /**
         * Includes the nested avatar and referralGift through their own cached toString, so the
         * first call on a User also fills those caches.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "User{" + "__typename=" + this.__typename + ", " + "name=" + this.name + ", " + "avatar=" + this.avatar + ", " + "registerCount=" + this.registerCount + ", " + "invoiceTotalAmount=" + this.invoiceTotalAmount + ", " + "yourGift=" + this.yourGift + ", " + "yourCustomerGifts=" + this.yourCustomerGifts + ", " + "referredUsersCountInCurrentWeek=" + this.referredUsersCountInCurrentWeek + ", " + "referrerBoardRank=" + this.referrerBoardRank + ", " + "referralGift=" + this.referralGift + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetVendorReferralDataQuery.User) {
                GetVendorReferralDataQuery.User that = (GetVendorReferralDataQuery.User) o;
                // Field-by-field null-aware comparison. The nested avatar and referralGift are
                // compared through their own equals, so equality is deep across the whole user
                // subtree.
                return this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar)) && (this.registerCount == null ? that.registerCount == null : this.registerCount.equals(that.registerCount)) && (this.invoiceTotalAmount == null ? that.invoiceTotalAmount == null : this.invoiceTotalAmount.equals(that.invoiceTotalAmount)) && (this.yourGift == null ? that.yourGift == null : this.yourGift.equals(that.yourGift)) && (this.yourCustomerGifts == null ? that.yourCustomerGifts == null : this.yourCustomerGifts.equals(that.yourCustomerGifts)) && (this.referredUsersCountInCurrentWeek == null ? that.referredUsersCountInCurrentWeek == null : this.referredUsersCountInCurrentWeek.equals(that.referredUsersCountInCurrentWeek)) && (this.referrerBoardRank == null ? that.referrerBoardRank == null : this.referrerBoardRank.equals(that.referrerBoardRank)) && (this.referralGift == null ? that.referralGift == null : this.referralGift.equals(that.referralGift));
            } else {
                return false;
            }
        }

        /**
         * Same 1000003 scheme over all ten fields in index order. Nested hashes come from the
         * children's own memoized hashCode, so repeated calls never walk the subtree again.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.name == null ? 0 : this.name.hashCode();
                h *= 1000003;
                h ^= this.avatar == null ? 0 : this.avatar.hashCode();
                h *= 1000003;
                h ^= this.registerCount == null ? 0 : this.registerCount.hashCode();
                h *= 1000003;
                h ^= this.invoiceTotalAmount == null ? 0 : this.invoiceTotalAmount.hashCode();
                h *= 1000003;
                h ^= this.yourGift == null ? 0 : this.yourGift.hashCode();
                h *= 1000003;
                h ^= this.yourCustomerGifts == null ? 0 : this.yourCustomerGifts.hashCode();
                h *= 1000003;
                h ^= this.referredUsersCountInCurrentWeek == null ? 0 : this.referredUsersCountInCurrentWeek.hashCode();
                h *= 1000003;
                h ^= this.referrerBoardRank == null ? 0 : this.referrerBoardRank.hashCode();
                h *= 1000003;
                h ^= this.referralGift == null ? 0 : this.referralGift.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one Avatar.Mapper and one ReferralGift.Mapper for its whole life. Both are
         * stateless, so reusing them across many users is fine.
         */
        public static final class Mapper implements ResponseFieldMapper<GetVendorReferralDataQuery.User> {
            final GetVendorReferralDataQuery.Avatar.Mapper avatarFieldMapper = new GetVendorReferralDataQuery.Avatar.Mapper();
            final GetVendorReferralDataQuery.ReferralGift.Mapper referralGiftFieldMapper = new GetVendorReferralDataQuery.ReferralGift.Mapper();

            public Mapper() {
            }

            public GetVendorReferralDataQuery.User map(ResponseReader reader) {
                String __typename = reader.readString(GetVendorReferralDataQuery.User.$responseFields[0]);
                String name = reader.readString(GetVendorReferralDataQuery.User.$responseFields[1]);
                // readObject hands a nested reader for the avatar JSON object to the ObjectReader,
                // which delegates to the shared avatarFieldMapper. The cast narrows the returned
                // value to Avatar.
                GetVendorReferralDataQuery.Avatar avatar = (GetVendorReferralDataQuery.Avatar) reader.readObject(GetVendorReferralDataQuery.User.$responseFields[2], new ResponseReader.ObjectReader<GetVendorReferralDataQuery.Avatar>() {
                    public GetVendorReferralDataQuery.Avatar read(ResponseReader reader) {
                        return Mapper.this.avatarFieldMapper.map(reader);
                    }
                });
                String registerCount = reader.readString(GetVendorReferralDataQuery.User.$responseFields[3]);
                String invoiceTotalAmount = reader.readString(GetVendorReferralDataQuery.User.$responseFields[4]);
                String yourGift = reader.readString(GetVendorReferralDataQuery.User.$responseFields[5]);
                String yourCustomerGifts = reader.readString(GetVendorReferralDataQuery.User.$responseFields[6]);
                // readInt yields a boxed Integer, which is null when the reply has null for the
                // field, so callers must not unbox without checking.
                Integer referredUsersCountInCurrentWeek = reader.readInt(GetVendorReferralDataQuery.User.$responseFields[7]);
                Integer referrerBoardRank = reader.readInt(GetVendorReferralDataQuery.User.$responseFields[8]);
                // Last read in index order. The nested ReferralGift.Mapper applies the LONG
                // adapter to the two gift amounts.
                GetVendorReferralDataQuery.ReferralGift referralGift = (GetVendorReferralDataQuery.ReferralGift) reader.readObject(GetVendorReferralDataQuery.User.$responseFields[9], new ResponseReader.ObjectReader<GetVendorReferralDataQuery.ReferralGift>() {
                    public GetVendorReferralDataQuery.ReferralGift read(ResponseReader reader) {
                        return Mapper.this.referralGiftFieldMapper.map(reader);
                    }
                });
                return new GetVendorReferralDataQuery.User(__typename, name, avatar, registerCount, invoiceTotalAmount, yourGift, yourCustomerGifts, referredUsersCountInCurrentWeek, referrerBoardRank, referralGift);
            }
        }
    }

    // Avatar shape used under leader board users, kept as a class separate from Avatar. Because
    // equals tests instanceof, an Avatar1 is never equal to an Avatar, even with identical fields.
    public static class Avatar1 {
        /**
         * Same two-entry layout as Avatar.$responseFields: index 0 required __typename, index 1
         * optional url.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String url;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Avatar1(String __typename, String url) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.url = url;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getUrl() {
            return this.url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetVendorReferralDataQuery.Avatar1.$responseFields[0], GetVendorReferralDataQuery.Avatar1.this.__typename);
                    writer.writeString(GetVendorReferralDataQuery.Avatar1.$responseFields[1], GetVendorReferralDataQuery.Avatar1.this.url);
                }
            };
        }

        /**
         * Cached on first call; the "Avatar1{" prefix tells it apart from the current user's
         * Avatar in logs.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Avatar1{" + "__typename=" + this.__typename + ", " + "url=" + this.url + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetVendorReferralDataQuery.Avatar1) {
                GetVendorReferralDataQuery.Avatar1 that = (GetVendorReferralDataQuery.Avatar1) o;
                return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url));
            } else {
                return false;
            }
        }

        /**
         * Same scheme as Avatar.hashCode over __typename then url, with null url contributing 0.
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

        public static final class Mapper implements ResponseFieldMapper<GetVendorReferralDataQuery.Avatar1> {

            public Mapper() {
            }

            /**
             * Reads index 0 then index 1. A missing __typename makes the constructor throw and
             * aborts mapping of the enclosing leader board entry.
             */
            public GetVendorReferralDataQuery.Avatar1 map(ResponseReader reader) {
                String __typename = reader.readString(GetVendorReferralDataQuery.Avatar1.$responseFields[0]);
                String url = reader.readString(GetVendorReferralDataQuery.Avatar1.$responseFields[1]);
                return new GetVendorReferralDataQuery.Avatar1(__typename, url);
            }
        }
    }

    // User summary inside a leader board entry: the required __typename, an optional name and an
    // optional small avatar.
    public static class User1 {
        /**
         * Index 2 carries the argument map size=SMALL, mirroring avatar(size: SMALL) in the
         * leaderBoard selection of QUERY_DOCUMENT.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("name", "name", (Map) null, true, Collections.emptyList()), ResponseField.forObject("avatar", "avatar", new UnmodifiableMapBuilder<String, Object>(1).put("size", "SMALL").build(), true, Collections.emptyList())};
        final String __typename;
        final String name;
        final Avatar1 avatar;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public User1(String __typename, String name, Avatar1 avatar) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.name = name;
            this.avatar = avatar;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getName() {
            return this.name;
        }

        public Avatar1 getAvatar() {
            return this.avatar;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetVendorReferralDataQuery.User1.$responseFields[0], GetVendorReferralDataQuery.User1.this.__typename);
                    writer.writeString(GetVendorReferralDataQuery.User1.$responseFields[1], GetVendorReferralDataQuery.User1.this.name);
                    // The avatar is written through Avatar1's marshaller when present, otherwise
                    // as an explicit null.
                    writer.writeObject(GetVendorReferralDataQuery.User1.$responseFields[2], GetVendorReferralDataQuery.User1.this.avatar != null ? GetVendorReferralDataQuery.User1.this.avatar.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "User1{" + "__typename=" + this.__typename + ", " + "name=" + this.name + ", " + "avatar=" + this.avatar + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetVendorReferralDataQuery.User1) {
                GetVendorReferralDataQuery.User1 that = (GetVendorReferralDataQuery.User1) o;
                // Deep comparison: the avatar is compared through Avatar1.equals, and null matches
                // only null.
                return this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar));
            } else {
                return false;
            }
        }

        /**
         * Three fields combined with the 1000003 multiply-and-XOR scheme; the avatar contributes
         * its memoized hash, or 0 when absent.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.name == null ? 0 : this.name.hashCode();
                h *= 1000003;
                h ^= this.avatar == null ? 0 : this.avatar.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetVendorReferralDataQuery.User1> {
            final GetVendorReferralDataQuery.Avatar1.Mapper avatarFieldMapper = new GetVendorReferralDataQuery.Avatar1.Mapper();

            public Mapper() {
            }

            /**
             * Reads fields in index order and delegates the avatar object to the shared
             * Avatar1.Mapper held in avatarFieldMapper.
             */
            public GetVendorReferralDataQuery.User1 map(ResponseReader reader) {
                String __typename = reader.readString(GetVendorReferralDataQuery.User1.$responseFields[0]);
                String name = reader.readString(GetVendorReferralDataQuery.User1.$responseFields[1]);
                GetVendorReferralDataQuery.Avatar1 avatar = (GetVendorReferralDataQuery.Avatar1) reader.readObject(GetVendorReferralDataQuery.User1.$responseFields[2], new ResponseReader.ObjectReader<GetVendorReferralDataQuery.Avatar1>() {
                    public GetVendorReferralDataQuery.Avatar1 read(ResponseReader reader) {
                        return Mapper.this.avatarFieldMapper.map(reader);
                    }
                });
                return new GetVendorReferralDataQuery.User1(__typename, name, avatar);
            }
        }
    }

    // One row of the referrer leader board: a rank, a count and the user it belongs to, all
    // optional apart from __typename.
    public static class LeaderBoard {
        /**
         * Index 0 is __typename, 1 rank and 2 count as integers, 3 the nested user object.
         * Mapper.map and the marshaller both follow this order.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forInt("rank", "rank", (Map) null, true, Collections.emptyList()), ResponseField.forInt("count", "count", (Map) null, true, Collections.emptyList()), ResponseField.forObject("user", "user", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Integer rank;
        final Integer count;
        final User1 user;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * rank and count are boxed Integers and may be null when the server omits them. Code that
         * sorts or displays rows must handle that.
         */
        public LeaderBoard(String __typename, Integer rank, Integer count, User1 user) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.rank = rank;
            this.count = count;
            this.user = user;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer getRank() {
            return this.rank;
        }

        public Integer getCount() {
            return this.count;
        }

        public User1 getUser() {
            return this.user;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetVendorReferralDataQuery.LeaderBoard.$responseFields[0], GetVendorReferralDataQuery.LeaderBoard.this.__typename);
                    writer.writeInt(GetVendorReferralDataQuery.LeaderBoard.$responseFields[1], GetVendorReferralDataQuery.LeaderBoard.this.rank);
                    writer.writeInt(GetVendorReferralDataQuery.LeaderBoard.$responseFields[2], GetVendorReferralDataQuery.LeaderBoard.this.count);
                    // The nested user is written through User1's marshaller, which in turn writes
                    // its own avatar, so the whole row subtree is emitted in one pass.
                    writer.writeObject(GetVendorReferralDataQuery.LeaderBoard.$responseFields[3], GetVendorReferralDataQuery.LeaderBoard.this.user != null ? GetVendorReferralDataQuery.LeaderBoard.this.user.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "LeaderBoard{" + "__typename=" + this.__typename + ", " + "rank=" + this.rank + ", " + "count=" + this.count + ", " + "user=" + this.user + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetVendorReferralDataQuery.LeaderBoard) {
                GetVendorReferralDataQuery.LeaderBoard that = (GetVendorReferralDataQuery.LeaderBoard) o;
                // rank and count are compared with Integer.equals, not ==, so values outside the
                // small boxed-integer cache still compare by value.
                return this.__typename.equals(that.__typename) && (this.rank == null ? that.rank == null : this.rank.equals(that.rank)) && (this.count == null ? that.count == null : this.count.equals(that.count)) && (this.user == null ? that.user == null : this.user.equals(that.user));
            } else {
                return false;
            }
        }

        /**
         * Four fields in index order. The nested user's hash already includes its avatar, so a
         * change anywhere in the row changes the result.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.rank == null ? 0 : this.rank.hashCode();
                h *= 1000003;
                h ^= this.count == null ? 0 : this.count.hashCode();
                h *= 1000003;
                h ^= this.user == null ? 0 : this.user.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetVendorReferralDataQuery.LeaderBoard> {
            final GetVendorReferralDataQuery.User1.Mapper userFieldMapper = new GetVendorReferralDataQuery.User1.Mapper();

            public Mapper() {
            }

            /**
             * Reads rank and count, then maps the nested user with the shared User1.Mapper held in
             * userFieldMapper.
             */
            public GetVendorReferralDataQuery.LeaderBoard map(ResponseReader reader) {
                String __typename = reader.readString(GetVendorReferralDataQuery.LeaderBoard.$responseFields[0]);
                Integer rank = reader.readInt(GetVendorReferralDataQuery.LeaderBoard.$responseFields[1]);
                Integer count = reader.readInt(GetVendorReferralDataQuery.LeaderBoard.$responseFields[2]);
                GetVendorReferralDataQuery.User1 user = (GetVendorReferralDataQuery.User1) reader.readObject(GetVendorReferralDataQuery.LeaderBoard.$responseFields[3], new ResponseReader.ObjectReader<GetVendorReferralDataQuery.User1>() {
                    public GetVendorReferralDataQuery.User1 read(ResponseReader reader) {
                        return Mapper.this.userFieldMapper.map(reader);
                    }
                });
                return new GetVendorReferralDataQuery.LeaderBoard(__typename, rank, count, user);
            }
        }
    }

    // Root of the reply. It has no __typename, and its constructor checks nothing, so both the
    // user and the leader board may be null.
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Each entry pairs a response name with a schema field: "user" with currentUser and
         * "leaderBoard" with referrerLeaderBoard, matching the aliases in QUERY_DOCUMENT. The
         * reader looks keys up by the first name, so dropping an alias from the document would
         * leave both fields null or missing.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("user", "currentUser", (Map) null, true, Collections.emptyList()), ResponseField.forList("leaderBoard", "referrerLeaderBoard", (Map) null, true, Collections.emptyList())};
        final User user;
        final List<LeaderBoard> leaderBoard;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(User user, List<LeaderBoard> leaderBoard) {
            this.user = user;
            this.leaderBoard = leaderBoard;
        }

        public User getUser() {
            return this.user;
        }

        /**
         * Returns the list held by this object, not a copy, so it is null when the reply had no
         * leader board.
         */
        public List<LeaderBoard> getLeaderBoard() {
            return this.leaderBoard;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(GetVendorReferralDataQuery.Data.$responseFields[0], GetVendorReferralDataQuery.Data.this.user != null ? GetVendorReferralDataQuery.Data.this.user.marshaller() : null);
                    // writeList calls this ListWriter with the items. A null element is written as
                    // an explicit null object instead of being skipped, which keeps list positions
                    // intact.
                    writer.writeList(GetVendorReferralDataQuery.Data.$responseFields[1], GetVendorReferralDataQuery.Data.this.leaderBoard, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The writer passes a raw List, so the element cast is unchecked; this
                            // is what the class-level SuppressWarnings covers.
                            for (GetVendorReferralDataQuery.LeaderBoard item : (List<GetVendorReferralDataQuery.LeaderBoard>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // Includes the whole nested tree through each child's cached toString, and
                // List.toString for the leader board, so the first call can be costly for a long
                // board.
                this.$toString = "Data{" + "user=" + this.user + ", " + "leaderBoard=" + this.leaderBoard + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetVendorReferralDataQuery.Data) {
                GetVendorReferralDataQuery.Data that = (GetVendorReferralDataQuery.Data) o;
                // List.equals compares element by element using LeaderBoard.equals, so two replies
                // match only when rows appear in the same order.
                return (this.user == null ? that.user == null : this.user.equals(that.user)) && (this.leaderBoard == null ? that.leaderBoard == null : this.leaderBoard.equals(that.leaderBoard));
            } else {
                return false;
            }
        }

        /**
         * With user and leaderBoard both null: h = 1, times 1000003 gives 1000003, XOR 0 leaves
         * it, times 1000003 gives 1000006000009, which wraps in 32 bits to -721379959, and the
         * final XOR 0 leaves -721379959.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.user == null ? 0 : this.user.hashCode();
                h *= 1000003;
                // List.hashCode depends on element order and each row's hashCode, matching the
                // order-sensitive equals above.
                h ^= this.leaderBoard == null ? 0 : this.leaderBoard.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Top mapper returned by responseFieldMapper. Its child mappers are built once per
         * Data.Mapper and reused for the user and for every leader board row.
         */
        public static final class Mapper implements ResponseFieldMapper<GetVendorReferralDataQuery.Data> {
            final GetVendorReferralDataQuery.User.Mapper userFieldMapper = new GetVendorReferralDataQuery.User.Mapper();
            final GetVendorReferralDataQuery.LeaderBoard.Mapper leaderBoardFieldMapper = new GetVendorReferralDataQuery.LeaderBoard.Mapper();

            public Mapper() {
            }

            public GetVendorReferralDataQuery.Data map(ResponseReader reader) {
                // Reads the object under the "user" key and maps it with the shared User.Mapper.
                GetVendorReferralDataQuery.User user = (GetVendorReferralDataQuery.User) reader.readObject(GetVendorReferralDataQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetVendorReferralDataQuery.User>() {
                    public GetVendorReferralDataQuery.User read(ResponseReader reader) {
                        return Mapper.this.userFieldMapper.map(reader);
                    }
                });
                // readList calls this ListReader once per element. Each element is read as an
                // object and mapped by the same leaderBoardFieldMapper, so all rows share one
                // LeaderBoard.Mapper and one User1.Mapper.
                List<GetVendorReferralDataQuery.LeaderBoard> leaderBoard = reader.readList(GetVendorReferralDataQuery.Data.$responseFields[1], new ResponseReader.ListReader<GetVendorReferralDataQuery.LeaderBoard>() {
                    public GetVendorReferralDataQuery.LeaderBoard read(ResponseReader.ListItemReader listItemReader) {
                        return (GetVendorReferralDataQuery.LeaderBoard) listItemReader.readObject(new ResponseReader.ObjectReader<GetVendorReferralDataQuery.LeaderBoard>() {
                            public GetVendorReferralDataQuery.LeaderBoard read(ResponseReader reader) {
                                return Mapper.this.leaderBoardFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Stores the user and the list exactly as read. No sorting or filtering by rank
                // happens here, so row order is the server's order.
                return new GetVendorReferralDataQuery.Data(user, leaderBoard);
            }
        }
    }

    // Builder has no settable fields because the query has no variables. Its package-private
    // constructor means code outside this package reaches it only through builder().
    public static final class Builder {

        Builder() {
        }

        /**
         * Each call returns a new but equivalent query instance.
         */
        public GetVendorReferralDataQuery build() {
            return new GetVendorReferralDataQuery();
        }
    }
}

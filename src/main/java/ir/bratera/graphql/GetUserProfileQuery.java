/*
 * Defines a GraphQL query that fetches one user by hash id and turns the JSON reply into immutable
 * Java objects. A caller builds the query from a non-null hash id, either directly or through the
 * Builder. The query exposes its document, name, operation id and Variables to the Apollo runtime,
 * which composes the request body. It also hands out the root Data.Mapper, which reads the reply.
 * That mapper reads the root Data, which holds one Result. The Result.Mapper in turn reads the
 * nested Avatar and Gender objects, each through its own mapper. Every model class caches its
 * toString and hashCode, and can write itself back out through a marshaller whose field order
 * matches its mapper.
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
 * Query for a user's editable profile by hashed id: name, bio, mobile, avatar, gender and birth date.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetUserProfileQuery implements Query<GetUserProfileQuery.Data, GetUserProfileQuery.Data, GetUserProfileQuery.Variables> {
    // The text sent to the server, passed through the minifier once when the class loads. The
    // aliases here (result, fullName, mobileNumber) are the response names that the
    // $responseFields arrays below read. The avatar size argument must match the one given to
    // Result's avatar field, or the reader and the document disagree.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getUserProfile($hashId: ID!) {\n" +
            "  result: user(hashId: $hashId) {\n" +
            "    __typename\n" +
            "    fullName: name\n" +
            "    bio\n" +
            "    mobileNumber: mobile\n" +
            "    avatar(size: SMALL) {\n" +
            "      __typename\n" +
            "      url\n" +
            "    }\n" +
            "    gender {\n" +
            "      __typename\n" +
            "      id\n" +
            "      title\n" +
            "    }\n" +
            "    birthDate\n" +
            "  }\n" +
            "}"
    );
    // Anonymous OperationName that always reports the same operation name as the one written in
    // QUERY_DOCUMENT.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getUserProfile";
        }
    };
    // Set once in the constructor, so a query instance always sends the same hash id.
    private final GetUserProfileQuery.Variables variables;

    // Rejects a null id here, because the package-private Variables constructor does not check it
    // and would otherwise put null into the value map.
    public GetUserProfileQuery(String hashId) {
        Utils.checkNotNull(hashId, "hashId == null");
        this.variables = new GetUserProfileQuery.Variables(hashId);
    }

    // A fresh Builder starts with no id, so build() fails until hashId(...) has been called with a
    // non-null value.
    public static GetUserProfileQuery.Builder builder() {
        return new GetUserProfileQuery.Builder();
    }

    // Lets the caller choose both flags and the scalar adapters, unlike the overrides below, which
    // fix the flags.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    // Uses the defaults autoPersist=false and withQueryDocument=true, so the full document is sent
    // along with the default scalar adapters.
    @Override
    public okio.ByteString composeRequestBody() {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Same fixed flags as the no-argument form, but custom scalars such as ID, the mobile scalar
    // and the date scalar are encoded with the given adapters.
    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    // Parses with the default scalar adapters by delegating to the two-argument BufferedSource
    // form.
    @Override
    public com.apollographql.apollo.api.Response<GetUserProfileQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Chains to the ByteString-and-adapters overload, which wraps the bytes in a buffer.
    @Override
    public com.apollographql.apollo.api.Response<GetUserProfileQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Copies the bytes into a new okio Buffer so that every parse path ends in the single
    // BufferedSource overload below.
    @Override
    public com.apollographql.apollo.api.Response<GetUserProfileQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    // All parse overloads end here; the library parser drives responseFieldMapper() over the reply
    // and returns a Response wrapping Data.
    @Override
    public com.apollographql.apollo.api.Response<GetUserProfileQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    // Returns the shared constant, so every instance reports the same name object.
    public OperationName name() {
        return OPERATION_NAME;
    }

    // Returns the minified text built at class load, not the readable multi-line form.
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Each call builds a new root mapper, which in turn creates its own Result, Avatar and Gender
    // mappers.
    public ResponseFieldMapper<GetUserProfileQuery.Data> responseFieldMapper() {
        return new GetUserProfileQuery.Data.Mapper();
    }

    // Returns the same Variables object each time; its value map is only exposed as an
    // unmodifiable view.
    public GetUserProfileQuery.Variables variables() {
        return this.variables;
    }

    // Fixed identifier string for this operation, independent of the variables, so it is the same
    // for every hash id.
    public String operationId() {
        return "e4ad5b30894f11b7a8c8e99162f575f2a2b05720488acc62d1273027514b0091";
    }

    // Identity, because this query's data type and wrapped type are both Data.
    public GetUserProfileQuery.Data wrapData(GetUserProfileQuery.Data data) {
        return data;
    }

    // Immutable model of the avatar object; __typename is required, and url may be null when the
    // reply omits it or sends null.
    public static class Avatar {
        /**
         * Order matters: index 0 is __typename and index 1 is url, and the mapper and marshaller
         * both index this array by position. The false flag marks __typename as non-optional,
         * while true marks url as optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String url;
        /**
         * These three volatile fields cache toString and hashCode; they are transient, so they are
         * left out of Java serialization.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Throws on a null __typename, which is why equals and hashCode below call its methods
         * without a null check.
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
         * Writes the fields back in the same order the mapper reads them, using the same
         * descriptors.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetUserProfileQuery.Avatar.$responseFields[0], GetUserProfileQuery.Avatar.this.__typename);
                    writer.writeString(GetUserProfileQuery.Avatar.$responseFields[1], GetUserProfileQuery.Avatar.this.url);
                }
            };
        }

        /**
         * Built lazily on first call; because all fields are final, two threads racing here would
         * build identical strings.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Avatar{" + "__typename=" + this.__typename + ", " + "url=" + this.url + "}";
            }

            return this.$toString;
        }

        /**
         * Compares __typename directly and url null-aware; an Avatar never equals an instance of
         * another class.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetUserProfileQuery.Avatar) {
                GetUserProfileQuery.Avatar that = (GetUserProfileQuery.Avatar) o;
                return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url));
            } else {
                return false;
            }
        }

        /**
         * The flag is written after $hashCode, and both are volatile, so a thread that sees the
         * flag set also sees the stored hash.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Each field is mixed in the same way, multiplying by 1000003 and then XOR-ing in
                // the field's hash (0 for null). Starting from h=1, the first step gives 1000003
                // XOR the __typename hash.
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.url == null ? 0 : this.url.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Stateless reader for one avatar object, created by Result.Mapper and reused for each
         * avatar it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetUserProfileQuery.Avatar> {

            public Mapper() {
            }

            /**
             * Reads __typename first; if the reply lacks it, the constructor's null check throws
             * instead of producing a partial Avatar.
             */
            public GetUserProfileQuery.Avatar map(ResponseReader reader) {
                String __typename = reader.readString(GetUserProfileQuery.Avatar.$responseFields[0]);
                String url = reader.readString(GetUserProfileQuery.Avatar.$responseFields[1]);
                return new GetUserProfileQuery.Avatar(__typename, url);
            }
        }
    }

    // Immutable model of the gender object with a required __typename and an optional id and
    // title.
    public static class Gender {
        /**
         * The id is described as a custom ID scalar rather than a plain string, so it goes through
         * the scalar adapters on both read and write; indices 0 to 2 are used positionally by the
         * mapper and marshaller.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is null-checked; id and title are stored as given.
         */
        public Gender(String __typename, String id, String title) {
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
         * Uses writeCustom for the id so that the ID adapter encodes it, mirroring readCustomType
         * in the mapper.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetUserProfileQuery.Gender.$responseFields[0], GetUserProfileQuery.Gender.this.__typename);
                    // The cast is needed because the array holds the general ResponseField type;
                    // index 1 was created with forCustomType, so the cast holds.
                    writer.writeCustom((ResponseField.CustomTypeField) GetUserProfileQuery.Gender.$responseFields[1], GetUserProfileQuery.Gender.this.id);
                    writer.writeString(GetUserProfileQuery.Gender.$responseFields[2], GetUserProfileQuery.Gender.this.title);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Gender{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetUserProfileQuery.Gender) {
                GetUserProfileQuery.Gender that = (GetUserProfileQuery.Gender) o;
                // Same pattern as Avatar: direct __typename comparison, then null-aware comparison
                // of id and title.
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title));
            } else {
                return false;
            }
        }

        /**
         * Three fields are mixed in order (__typename, id, title); reordering them would change
         * the hash values that the code produces.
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

        public static final class Mapper implements ResponseFieldMapper<GetUserProfileQuery.Gender> {

            public Mapper() {
            }

            /**
             * Reads the three fields positionally and builds a Gender; a null __typename in the
             * reply makes the constructor throw.
             */
            public GetUserProfileQuery.Gender map(ResponseReader reader) {
                String __typename = reader.readString(GetUserProfileQuery.Gender.$responseFields[0]);
                // The cast to String assumes the adapter used for the ID scalar yields a String;
                // any other type would throw ClassCastException here.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetUserProfileQuery.Gender.$responseFields[1]);
                String title = reader.readString(GetUserProfileQuery.Gender.$responseFields[2]);
                return new GetUserProfileQuery.Gender(__typename, id, title);
            }
        }
    }

    // Immutable model of the user object returned under the alias result; only __typename is
    // required, and the other six fields may be null.
    public static class Result {
        /**
         * Response names differ from schema names where the document aliases them: fullName reads
         * name and mobileNumber reads mobile. The avatar entry carries the argument size=SMALL,
         * matching the document. Indices 0 to 6 are used by position in the mapper and marshaller.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("fullName", "name", (Map) null, true, Collections.emptyList()), ResponseField.forString("bio", "bio", (Map) null, true, Collections.emptyList()), ResponseField.forCustomType("mobileNumber", "mobile", (Map) null, true, CustomType.MOBILESCALAR, Collections.emptyList()), ResponseField.forObject("avatar", "avatar", new UnmodifiableMapBuilder<String, Object>(1).put("size", "SMALL").build(), true, Collections.emptyList()), ResponseField.forObject("gender", "gender", (Map) null, true, Collections.emptyList()), ResponseField.forCustomType("birthDate", "birthDate", (Map) null, true, CustomType.DATESCALAR, Collections.emptyList())};
        final String __typename;
        final String fullName;
        final String bio;
        final String mobileNumber;
        final Avatar avatar;
        final Gender gender;
        final String birthDate;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Nested Avatar and Gender are stored by reference; because they are immutable, sharing
         * them is harmless.
         */
        public Result(String __typename, String fullName, String bio, String mobileNumber, Avatar avatar, Gender gender, String birthDate) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.fullName = fullName;
            this.bio = bio;
            this.mobileNumber = mobileNumber;
            this.avatar = avatar;
            this.gender = gender;
            this.birthDate = birthDate;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getFullName() {
            return this.fullName;
        }

        public String getBio() {
            return this.bio;
        }

        public String getMobileNumber() {
            return this.mobileNumber;
        }

        public Avatar getAvatar() {
            return this.avatar;
        }

        public Gender getGender() {
            return this.gender;
        }

        public String getBirthDate() {
            return this.birthDate;
        }

        /**
         * Writes all seven fields in descriptor order, delegating nested objects to their own
         * marshallers.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetUserProfileQuery.Result.$responseFields[0], GetUserProfileQuery.Result.this.__typename);
                    writer.writeString(GetUserProfileQuery.Result.$responseFields[1], GetUserProfileQuery.Result.this.fullName);
                    writer.writeString(GetUserProfileQuery.Result.$responseFields[2], GetUserProfileQuery.Result.this.bio);
                    writer.writeCustom((ResponseField.CustomTypeField) GetUserProfileQuery.Result.$responseFields[3], GetUserProfileQuery.Result.this.mobileNumber);
                    // A null avatar is written as a null object instead of calling marshaller() on
                    // it; gender on the next line follows the same rule.
                    writer.writeObject(GetUserProfileQuery.Result.$responseFields[4], GetUserProfileQuery.Result.this.avatar != null ? GetUserProfileQuery.Result.this.avatar.marshaller() : null);
                    writer.writeObject(GetUserProfileQuery.Result.$responseFields[5], GetUserProfileQuery.Result.this.gender != null ? GetUserProfileQuery.Result.this.gender.marshaller() : null);
                    writer.writeCustom((ResponseField.CustomTypeField) GetUserProfileQuery.Result.$responseFields[6], GetUserProfileQuery.Result.this.birthDate);
                }
            };
        }

        /**
         * Includes the nested objects through their own cached toString, so the full tree is
         * rendered once and then reused.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result{" + "__typename=" + this.__typename + ", " + "fullName=" + this.fullName + ", " + "bio=" + this.bio + ", " + "mobileNumber=" + this.mobileNumber + ", " + "avatar=" + this.avatar + ", " + "gender=" + this.gender + ", " + "birthDate=" + this.birthDate + "}";
            }

            return this.$toString;
        }

        /**
         * Nested avatar and gender are compared with their own equals, so two Results match only
         * if the whole tree matches by value.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetUserProfileQuery.Result) {
                GetUserProfileQuery.Result that = (GetUserProfileQuery.Result) o;
                return this.__typename.equals(that.__typename) && (this.fullName == null ? that.fullName == null : this.fullName.equals(that.fullName)) && (this.bio == null ? that.bio == null : this.bio.equals(that.bio)) && (this.mobileNumber == null ? that.mobileNumber == null : this.mobileNumber.equals(that.mobileNumber)) && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar)) && (this.gender == null ? that.gender == null : this.gender.equals(that.gender)) && (this.birthDate == null ? that.birthDate == null : this.birthDate.equals(that.birthDate));
            } else {
                return false;
            }
        }

        /**
         * Nested hashes come from the children's memoized hashCode, so recomputing a Result costs
         * only the seven mixing steps.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fullName == null ? 0 : this.fullName.hashCode();
                h *= 1000003;
                h ^= this.bio == null ? 0 : this.bio.hashCode();
                h *= 1000003;
                h ^= this.mobileNumber == null ? 0 : this.mobileNumber.hashCode();
                h *= 1000003;
                h ^= this.avatar == null ? 0 : this.avatar.hashCode();
                h *= 1000003;
                h ^= this.gender == null ? 0 : this.gender.hashCode();
                h *= 1000003;
                h ^= this.birthDate == null ? 0 : this.birthDate.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one Avatar mapper and one Gender mapper, created with this mapper and reused for
         * every user it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetUserProfileQuery.Result> {
            final GetUserProfileQuery.Avatar.Mapper avatarFieldMapper = new GetUserProfileQuery.Avatar.Mapper();
            final GetUserProfileQuery.Gender.Mapper genderFieldMapper = new GetUserProfileQuery.Gender.Mapper();

            public Mapper() {
            }

            /**
             * Reads the fields in descriptor order, from __typename through birthDate, then builds
             * the immutable Result.
             */
            public GetUserProfileQuery.Result map(ResponseReader reader) {
                String __typename = reader.readString(GetUserProfileQuery.Result.$responseFields[0]);
                String fullName = reader.readString(GetUserProfileQuery.Result.$responseFields[1]);
                String bio = reader.readString(GetUserProfileQuery.Result.$responseFields[2]);
                // The mobile number is a custom scalar; like the Gender id, it is cast to String
                // after going through its adapter.
                String mobileNumber = (String) reader.readCustomType((ResponseField.CustomTypeField) GetUserProfileQuery.Result.$responseFields[3]);
                // readObject calls this reader only for a present object, so a null or missing
                // avatar leaves the variable null rather than calling the avatar mapper.
                GetUserProfileQuery.Avatar avatar = (GetUserProfileQuery.Avatar) reader.readObject(GetUserProfileQuery.Result.$responseFields[4], new ResponseReader.ObjectReader<GetUserProfileQuery.Avatar>() {
                    public GetUserProfileQuery.Avatar read(ResponseReader reader) {
                        return Mapper.this.avatarFieldMapper.map(reader);
                    }
                });
                GetUserProfileQuery.Gender gender = (GetUserProfileQuery.Gender) reader.readObject(GetUserProfileQuery.Result.$responseFields[5], new ResponseReader.ObjectReader<GetUserProfileQuery.Gender>() {
                    public GetUserProfileQuery.Gender read(ResponseReader reader) {
                        return Mapper.this.genderFieldMapper.map(reader);
                    }
                });
                // Birth date comes from the date scalar adapter and is kept as a String, not a
                // date type.
                String birthDate = (String) reader.readCustomType((ResponseField.CustomTypeField) GetUserProfileQuery.Result.$responseFields[6]);
                return new GetUserProfileQuery.Result(__typename, fullName, bio, mobileNumber, avatar, gender, birthDate);
            }
        }
    }

    // Root of the reply: holds the single user under the alias result, which is null when the
    // server returns no user.
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The argument map does not hold a literal id. It holds a reference of kind Variable named
         * hashId, which the runtime resolves against Variables.valueMap when matching cached
         * fields.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("result", "user", new UnmodifiableMapBuilder<String, Object>(1).put("hashId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "hashId").build()).build(), true, Collections.emptyList())};
        final Result result;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * No null check, unlike the nested models, because a null user is an expected reply.
         */
        public Data(Result result) {
            this.result = result;
        }

        public Result getResult() {
            return this.result;
        }

        /**
         * Writes the root field, passing null when there is no user so that the null is written
         * back out instead of a nested object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Delegates to Result's marshaller, which recurses into the avatar and gender
                    // marshallers.
                    writer.writeObject(GetUserProfileQuery.Data.$responseFields[0], GetUserProfileQuery.Data.this.result != null ? GetUserProfileQuery.Data.this.result.marshaller() : null);
                }
            };
        }

        /**
         * Renders the whole tree by calling Result's toString, cached after the first call.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{" + "result=" + this.result + "}";
            }

            return this.$toString;
        }

        /**
         * Equal when both results are null or the results are equal by value.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetUserProfileQuery.Data) {
                GetUserProfileQuery.Data that = (GetUserProfileQuery.Data) o;
                return (this.result == null ? that.result == null : this.result.equals(that.result));
            } else {
                return false;
            }
        }

        /**
         * A null result contributes 0, so every Data with no user hashes to 1000003.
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
         * Entry point returned by responseFieldMapper(); it owns the Result mapper, which owns the
         * nested ones.
         */
        public static final class Mapper implements ResponseFieldMapper<GetUserProfileQuery.Data> {
            final GetUserProfileQuery.Result.Mapper resultFieldMapper = new GetUserProfileQuery.Result.Mapper();

            public Mapper() {
            }

            /**
             * Reads the aliased user field and hands the nested reader to the Result mapper; a
             * null user yields Data with a null result.
             */
            public GetUserProfileQuery.Data map(ResponseReader reader) {
                GetUserProfileQuery.Result result = (GetUserProfileQuery.Result) reader.readObject(GetUserProfileQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetUserProfileQuery.Result>() {
                    public GetUserProfileQuery.Result read(ResponseReader reader) {
                        return Mapper.this.resultFieldMapper.map(reader);
                    }
                });
                return new GetUserProfileQuery.Data(result);
            }
        }
    }

    // Carries the single required variable in two forms: a value map for the runtime and a
    // marshaller that writes the request JSON.
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String hashId;
        /**
         * LinkedHashMap keeps insertion order; the map is transient, so Java serialization leaves
         * it out and it is filled only by the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Package-private so that only the query builds it, after the query constructor has
         * rejected a null id.
         */
        Variables(String hashId) {
            this.hashId = hashId;
            this.valueMap.put("hashId", hashId);
        }

        public String hashId() {
            return this.hashId;
        }

        /**
         * Returns a read-only view; callers cannot add variables, but the view reflects the
         * backing map.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes hashId as the custom ID scalar, so the ID adapter chosen in composeRequestBody
         * decides how it is encoded.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The key must match the $hashId variable name in QUERY_DOCUMENT and the
                    // variableName in Data's argument map.
                    writer.writeCustom("hashId", CustomType.ID, GetUserProfileQuery.Variables.this.hashId);
                }
            };
        }
    }

    // Mutable helper that collects the id and checks it only at build time, so hashId(...) may be
    // called in any order or more than once.
    public static final class Builder {
        private String hashId;

        Builder() {
        }

        /**
         * Accepts null without complaint; a later non-null call overwrites it, and the last value
         * wins.
         */
        public GetUserProfileQuery.Builder hashId(String hashId) {
            this.hashId = hashId;
            return this;
        }

        /**
         * Fails with "hashId == null" if no id was set; the constructor then repeats the same
         * check.
         */
        public GetUserProfileQuery build() {
            Utils.checkNotNull(this.hashId, "hashId == null");
            return new GetUserProfileQuery(this.hashId);
        }
    }
}

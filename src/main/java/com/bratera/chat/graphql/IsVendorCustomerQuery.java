/*
 * Asks the GraphQL server, through Apollo, how many of the signed-in vendor's customers match a
 * given user id, and turns the JSON reply into typed objects. The query keeps its non-null userId
 * in Variables, which sends it as an ID scalar. Apollo composes the request from QUERY_DOCUMENT,
 * the variables and the operation id, and parses the reply through Data.Mapper, which reads "me"
 * into Result, its vendor into Vendor and the filtered customers into Customers. Below Data, each
 * layer has a non-null __typename and a nullable child, so a missing vendor or customers object,
 * or a null count, reaches the caller as null.
 */
package com.bratera.chat.graphql;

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

import com.bratera.chat.graphql.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Query whether the given user is a customer of the signed-in vendor: the count of the vendor's
 * customers narrowed to that user (0 or 1).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class IsVendorCustomerQuery implements Query<IsVendorCustomerQuery.Data, IsVendorCustomerQuery.Data, IsVendorCustomerQuery.Variables> {
    // Minify collapses the layout whitespace once, at class load. The aliases result and
    // resultCount are the names the reply uses, and they must match the response names in the
    // $responseFields arrays.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query isVendorCustomer($userId: ID!) {\n" +
            "  result: me {\n" +
            "    __typename\n" +
            "    vendor {\n" +
            "      __typename\n" +
            "      customers(filter: {userId: $userId}) {\n" +
            "        __typename\n" +
            "        resultCount: count\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );
    // The name Apollo reports for this operation, matching the name in the query text.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "isVendorCustomer";
        }
    };
    private final IsVendorCustomerQuery.Variables variables;

    // A null userId is rejected at construction, so every query carries a variable.
    public IsVendorCustomerQuery(String userId) {
        Utils.checkNotNull(userId, "userId == null");
        this.variables = new IsVendorCustomerQuery.Variables(userId);
    }

    // build() on the builder applies the same null check.
    public static IsVendorCustomerQuery.Builder builder() {
        return new IsVendorCustomerQuery.Builder();
    }

    // autoPersist and withQueryDocument choose what goes in the body. The no-flag overloads below
    // fix them at false and true, sending the full query text.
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

    @Override
    public com.apollographql.apollo.api.Response<IsVendorCustomerQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      // Each parse overload falls through to the two-argument BufferedSource one, with the default
      // scalar adapters when none are given.
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<IsVendorCustomerQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<IsVendorCustomerQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // The ByteString is written into a fresh Buffer so it can be read as a BufferedSource.
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<IsVendorCustomerQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // The parser reads the JSON reply and uses this query's response field mapper to build Data,
      // alongside any errors in the reply.
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public ResponseFieldMapper<IsVendorCustomerQuery.Data> responseFieldMapper() {
        // Each call makes a new mapper chain; each mapper holds only its child's mapper.
        return new IsVendorCustomerQuery.Data.Mapper();
    }

    public IsVendorCustomerQuery.Variables variables() {
        return this.variables;
    }

    public String operationId() {
        // A fixed string returned on every call, used by Apollo as the persisted-query id when the
        // body is composed with autoPersist.
        return "2ee26ca5e81c6180ccee5486ea5e30dabe699b3d356ae158baa3bb1325d11a26";
    }

    // Data is returned as it is, because the query's raw and wrapped data types are the same.
    public IsVendorCustomerQuery.Data wrapData(IsVendorCustomerQuery.Data data) {
        return data;
    }

    public static class Customers {
        /**
         * Each entry gives the response name, the field name sent to the server, its arguments,
         * whether it may be null, and its conditions. resultCount may be null; __typename may not.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forInt("resultCount", "count", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Integer resultCount;
        /**
         * Lazy caches for toString and hashCode. They are volatile so other threads see them; a
         * race only recomputes the same value.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Customers(String __typename, Integer resultCount) {
            // A null __typename is rejected here, which lets equals and hashCode use it without a
            // null check.
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.resultCount = resultCount;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer resultCount() {
            return this.resultCount;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(IsVendorCustomerQuery.Customers.$responseFields[0], IsVendorCustomerQuery.Customers.this.__typename);
                    writer.writeInt(IsVendorCustomerQuery.Customers.$responseFields[1], IsVendorCustomerQuery.Customers.this.resultCount);
                }
            };
        }

        public String toString() {
            // Built on the first call and reused, which is sound because both fields are final.
            if (this.$toString == null) {
                this.$toString = "Customers{" + "__typename=" + this.__typename + ", " + "resultCount=" + this.resultCount + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof IsVendorCustomerQuery.Customers) {
                IsVendorCustomerQuery.Customers that = (IsVendorCustomerQuery.Customers) o;
                // __typename is compared directly; two null resultCounts compare as equal.
                return this.__typename.equals(that.__typename) && (this.resultCount == null ? that.resultCount == null : this.resultCount.equals(that.resultCount));
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Each field is folded in by multiplying by 1000003 and xoring its hash, with 0 for a
            // null field. The flag, not a zero hash, marks the value as ready, since 0 is a
            // possible hash.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.resultCount == null ? 0 : this.resultCount.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<IsVendorCustomerQuery.Customers> {

            public Mapper() {
            }

            /**
             * Fields are read in $responseFields order; a missing count gives a null Integer.
             */
            public IsVendorCustomerQuery.Customers map(ResponseReader reader) {
                String __typename = reader.readString(IsVendorCustomerQuery.Customers.$responseFields[0]);
                Integer resultCount = reader.readInt(IsVendorCustomerQuery.Customers.$responseFields[1]);
                return new IsVendorCustomerQuery.Customers(__typename, resultCount);
            }
        }
    }

    public static class Vendor {
        /**
         * The customers field carries the argument filter: {userId: $userId}. The inner map marks
         * userId as a variable reference by kind and variableName, so its value is taken from
         * Variables at request time.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("customers", "customers", new UnmodifiableMapBuilder<String, Object>(1).put("filter", new UnmodifiableMapBuilder<String, Object>(1).put("userId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "userId").build()).build()).build(), true, Collections.emptyList())};
        final String __typename;
        final Customers customers;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Vendor(String __typename, Customers customers) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.customers = customers;
        }

        public String __typename() {
            return this.__typename;
        }

        public Customers customers() {
            return this.customers;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(IsVendorCustomerQuery.Vendor.$responseFields[0], IsVendorCustomerQuery.Vendor.this.__typename);
                    // A null customers is written as a null object instead of calling its
                    // marshaller.
                    writer.writeObject(IsVendorCustomerQuery.Vendor.$responseFields[1], IsVendorCustomerQuery.Vendor.this.customers != null ? IsVendorCustomerQuery.Vendor.this.customers.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Vendor{" + "__typename=" + this.__typename + ", " + "customers=" + this.customers + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof IsVendorCustomerQuery.Vendor) {
                IsVendorCustomerQuery.Vendor that = (IsVendorCustomerQuery.Vendor) o;
                return this.__typename.equals(that.__typename) && (this.customers == null ? that.customers == null : this.customers.equals(that.customers));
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
                h ^= this.customers == null ? 0 : this.customers.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<IsVendorCustomerQuery.Vendor> {
            final IsVendorCustomerQuery.Customers.Mapper customersFieldMapper = new IsVendorCustomerQuery.Customers.Mapper();

            public Mapper() {
            }

            public IsVendorCustomerQuery.Vendor map(ResponseReader reader) {
                String __typename = reader.readString(IsVendorCustomerQuery.Vendor.$responseFields[0]);
                // readObject calls the object reader only when the object is present, so a null
                // customers in the reply stays null.
                IsVendorCustomerQuery.Customers customers = (IsVendorCustomerQuery.Customers) reader.readObject(IsVendorCustomerQuery.Vendor.$responseFields[1], new ResponseReader.ObjectReader<IsVendorCustomerQuery.Customers>() {
                    public IsVendorCustomerQuery.Customers read(ResponseReader reader) {
                        return Mapper.this.customersFieldMapper.map(reader);
                    }
                });
                return new IsVendorCustomerQuery.Vendor(__typename, customers);
            }
        }
    }

    public static class Result {
        /**
         * vendor is marked optional, so a reply without it maps to a Result with a null vendor.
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

        public Vendor vendor() {
            return this.vendor;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(IsVendorCustomerQuery.Result.$responseFields[0], IsVendorCustomerQuery.Result.this.__typename);
                    writer.writeObject(IsVendorCustomerQuery.Result.$responseFields[1], IsVendorCustomerQuery.Result.this.vendor != null ? IsVendorCustomerQuery.Result.this.vendor.marshaller() : null);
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
            } else if (o instanceof IsVendorCustomerQuery.Result) {
                IsVendorCustomerQuery.Result that = (IsVendorCustomerQuery.Result) o;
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

        public static final class Mapper implements ResponseFieldMapper<IsVendorCustomerQuery.Result> {
            final IsVendorCustomerQuery.Vendor.Mapper vendorFieldMapper = new IsVendorCustomerQuery.Vendor.Mapper();

            public Mapper() {
            }

            public IsVendorCustomerQuery.Result map(ResponseReader reader) {
                String __typename = reader.readString(IsVendorCustomerQuery.Result.$responseFields[0]);
                IsVendorCustomerQuery.Vendor vendor = (IsVendorCustomerQuery.Vendor) reader.readObject(IsVendorCustomerQuery.Result.$responseFields[1], new ResponseReader.ObjectReader<IsVendorCustomerQuery.Vendor>() {
                    public IsVendorCustomerQuery.Vendor read(ResponseReader reader) {
                        return Mapper.this.vendorFieldMapper.map(reader);
                    }
                });
                return new IsVendorCustomerQuery.Result(__typename, vendor);
            }
        }
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The top-level field result is the alias of me and may be null, in which case Data holds
         * null.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("result", "me", (Map) null, true, Collections.emptyList())};
        final Result result;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Unlike the nested types, Data has no __typename and accepts a null result.
         */
        public Data(Result result) {
            this.result = result;
        }

        public Result result() {
            return this.result;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(IsVendorCustomerQuery.Data.$responseFields[0], IsVendorCustomerQuery.Data.this.result != null ? IsVendorCustomerQuery.Data.this.result.marshaller() : null);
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
            } else if (o instanceof IsVendorCustomerQuery.Data) {
                IsVendorCustomerQuery.Data that = (IsVendorCustomerQuery.Data) o;
                return (this.result == null ? that.result == null : this.result.equals(that.result));
            } else {
                return false;
            }
        }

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

        public static final class Mapper implements ResponseFieldMapper<IsVendorCustomerQuery.Data> {
            final IsVendorCustomerQuery.Result.Mapper resultFieldMapper = new IsVendorCustomerQuery.Result.Mapper();

            public Mapper() {
            }

            public IsVendorCustomerQuery.Data map(ResponseReader reader) {
                // Starts the chain: Result's mapper maps vendor, and Vendor's mapper maps
                // customers, each through the child mapper it holds.
                IsVendorCustomerQuery.Result result = (IsVendorCustomerQuery.Result) reader.readObject(IsVendorCustomerQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<IsVendorCustomerQuery.Result>() {
                    public IsVendorCustomerQuery.Result read(ResponseReader reader) {
                        return Mapper.this.resultFieldMapper.map(reader);
                    }
                });
                return new IsVendorCustomerQuery.Data(result);
            }
        }
    }

    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String userId;
        /**
         * Insertion-ordered map of the variables by name; transient keeps it out of Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(String userId) {
            this.userId = userId;
            this.valueMap.put("userId", userId);
        }

        public String userId() {
            return this.userId;
        }

        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so the variables cannot be changed through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // userId is written as the ID custom type, so the scalar adapters decide how
                    // the string is encoded.
                    writer.writeCustom("userId", CustomType.ID, IsVendorCustomerQuery.Variables.this.userId);
                }
            };
        }
    }

    public static final class Builder {
        private String userId;

        Builder() {
        }

        public IsVendorCustomerQuery.Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public IsVendorCustomerQuery build() {
            // A builder without a userId fails here rather than producing a query with a null
            // variable.
            Utils.checkNotNull(this.userId, "userId == null");
            return new IsVendorCustomerQuery(this.userId);
        }
    }
}

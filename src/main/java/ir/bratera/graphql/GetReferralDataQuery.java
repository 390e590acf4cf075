/*
 * Builds the fixed GraphQL request that asks for the current user's referral data, and parses the
 * JSON reply into a tree of immutable value objects. QUERY_DOCUMENT, OPERATION_NAME and
 * operationId describe the request, the composeRequestBody overloads hand it to
 * OperationRequestBodyComposer, and the parse overloads pass the bytes to
 * SimpleOperationResponseParser together with the mapper from responseFieldMapper. Parsing starts
 * at Data.Mapper and descends through the Result, Vendor, ReferredUsers, Lead, Customer, Avatar
 * and Avatar1 mappers. Each mapper reads its own class's $responseFields by index, and each
 * marshaller writes the same fields back in the same index order. Every model class requires a
 * non-null __typename, compares by value, and caches toString and hashCode lazily.
 */
package ir.bratera.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import ir.bratera.graphql.type.CustomType;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

public final class GetReferralDataQuery implements Query<GetReferralDataQuery.Data, GetReferralDataQuery.Data, Operation.Variables> {
  /**
   * Minified once when the class loads. The aliases result (for currentUser) and smsLimit (for
   * smsRemainedCreditAmount) are the response names the readers look up, so renaming an alias here
   * means changing the matching ResponseField response name too.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getReferralData {\n"
        + "  result: currentUser {\n"
        + "    __typename\n"
        + "    username\n"
        + "    hashId\n"
        + "    vendor {\n"
        + "      __typename\n"
        + "      hasSmsContract\n"
        + "      smsLimit: smsRemainedCreditAmount\n"
        + "    }\n"
        + "    referredUsers {\n"
        + "      __typename\n"
        + "      totalReferralRevenue\n"
        + "      totalReferralPendingRevenue\n"
        + "      leads {\n"
        + "        __typename\n"
        + "        name\n"
        + "        avatar(size: SMALL) {\n"
        + "          __typename\n"
        + "          url\n"
        + "        }\n"
        + "      }\n"
        + "      customers {\n"
        + "        __typename\n"
        + "        name\n"
        + "        avatar(size: SMALL) {\n"
        + "          __typename\n"
        + "          url\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
    );

  /**
   * The name is a constant, so a single shared anonymous instance serves every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getReferralData";
    }
  };

  /**
   * The query declares no variables, so every instance shares the library's empty variables
   * object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * Returns a fixed identifier string. It does not depend on the instance, because the query takes
   * no input.
   */
  @Override
  public String operationId() {
    return "ded63d8ea9881eb74aaf34ea5abafab136669c83220aff753a74207ad54ab6a0";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh root mapper on each call. The mapper keeps only its child mappers as fields
   * and holds no state from a previous parse.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
   * document, encoded with the default scalar adapters.
   */
  @Override
  public okio.ByteString composeRequestBody() {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same request shape as the no-argument overload, but custom scalars such as username are
   * encoded with the caller's adapters.
   */
  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Delegates to the BufferedSource overload with the default adapters. That overload feeds the
   * parser the mapper tree for this query.
   */
  @Override
  public com.apollographql.apollo.api.Response<GetReferralDataQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
    return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Delegates to the ByteString and adapters overload with the default adapters.
   */
  @Override
  public com.apollographql.apollo.api.Response<GetReferralDataQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into a new okio Buffer so that both kinds of input end in the single
   * BufferedSource parsing path.
   */
  @Override
  public com.apollographql.apollo.api.Response<GetReferralDataQuery.Data> parse(okio.ByteString byteString,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * The parser reads the response and builds Data through responseFieldMapper, so the mapper tree
   * below determines which JSON fields are read.
   */
  @Override
  public com.apollographql.apollo.api.Response<GetReferralDataQuery.Data> parse(okio.BufferedSource bufferedSource,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for building the query. The Builder has nothing to set because the query has no
   * variables.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the data unchanged, because the parsed data type and the exposed data type are both
   * Data.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * The constructor is package-private, so outside code obtains a Builder only through builder().
   */
  public static final class Builder {
    Builder() {
    }

    public GetReferralDataQuery build() {
      return new GetReferralDataQuery();
    }
  }

  /**
   * Full-control overload. The two shorter composeRequestBody overloads fix autoPersistQueries to
   * false and withQueryDocument to true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Root of the response tree. It holds the single aliased field result, which may be null when
   * the server returns no current user.
   */
  public static class Data implements Operation.Data {
    final Result result;

    /**
     * Holds the cached toString text. It is transient so serialization does not carry it, and
     * volatile so other threads see the cached value once it is set.
     */
    private transient volatile String $toString;

    /**
     * The memoized hash is valid only after $hashCodeMemoized is true. Because the flag is written
     * after the hash, a reader that sees true also sees the stored hash.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Marks the field as nullable (optional true) and maps the response name result to the schema
     * field currentUser. Mapper and marshaller both use index 0.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("result", "currentUser", null, true, Collections.<Condition>emptyList())};

    public Data(Result result) {
      this.result = result;
    }

    public Result getResult() {
      return this.result;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object, so marshalling reproduces an absent user
          // instead of failing.
          writer.writeObject($responseFields[0], result != null ? result.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built only on first use. If two threads race here, both build the same text, because every
      // field is final.
      if ($toString == null) {
        $toString = "Data{"
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        final Data other = (Data) o;
         // Equality is null-safe. Two Data objects that both lack a result compare equal.
         return  ((this.result == null) ? (other.result == null) : this.result.equals(other.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting from 1 and multiplying by 1000003 gives 1000003; with a null result the XOR adds
      // 0, so the hash is 1000003. Int overflow in this multiply-and-XOR chain simply wraps
      // around.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds Data from the root reader. It reuses one Result.Mapper for every parse done by this
     * instance.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader is how the library descends into the nested JSON object. The
        // library does not call it when the result value is null.
        final Result result = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Result>() {
          @Override
          public Result read(ResponseReader reader) {
            return resultFieldMapper.map(reader);
          }
        });
        return new Data(result);
      }
    }
  }

  /**
   * The current user's fields. Only __typename is required; username, hashId, vendor and
   * referredUsers may each be null.
   */
  public static class Result {
    final String __typename;

    final String username;

    final String hashId;

    final Vendor vendor;

    final ReferredUsers referredUsers;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The order in this array is a contract. The marshaller and the mapper both address fields by
     * index, and index 1 is cast to CustomTypeField, so reordering breaks both the casts and the
     * pairing of fields.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()), ResponseField.forCustomType("username", "username", null, true, CustomType.USERNAMESCALAR, Collections.<Condition>emptyList()), ResponseField.forString("hashId", "hashId", null, true, Collections.<Condition>emptyList()), ResponseField.forObject("vendor", "vendor", null, true, Collections.<Condition>emptyList()), ResponseField.forObject("referredUsers", "referredUsers", null, true, Collections.<Condition>emptyList())};

    public Result(String __typename, String username, String hashId, Vendor vendor,
        ReferredUsers referredUsers) {
      // Throws with the given message when __typename is null, which matches its non-optional
      // ResponseField. The other four fields are stored without checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.username = username;
      this.hashId = hashId;
      this.vendor = vendor;
      this.referredUsers = referredUsers;
    }

    public String getUsername() {
      return this.username;
    }

    public String getHashId() {
      return this.hashId;
    }

    public Vendor getVendor() {
      return this.vendor;
    }

    public ReferredUsers getReferredUsers() {
      return this.referredUsers;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast depends on index 1 having been built with forCustomType. The writer then
          // encodes username through the scalar adapter registered for USERNAMESCALAR.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], username);
          writer.writeString($responseFields[2], hashId);
          writer.writeObject($responseFields[3], vendor != null ? vendor.marshaller() : null);
          // Nested objects that are null are written as null, so a user without vendor or referral
          // data survives a round trip.
          writer.writeObject($responseFields[4], referredUsers != null ? referredUsers.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "username=" + username + ", "
          + "hashId=" + hashId + ", "
          + "vendor=" + vendor + ", "
          + "referredUsers=" + referredUsers
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        final Result other = (Result) o;
         // __typename cannot be null after construction, so it is compared directly. Every other
         // field goes through the null-safe form.
         return this.__typename.equals(other.__typename)
          && ((this.username == null) ? (other.username == null) : this.username.equals(other.username))
          && ((this.hashId == null) ? (other.hashId == null) : this.hashId.equals(other.hashId))
          && ((this.vendor == null) ? (other.vendor == null) : this.vendor.equals(other.vendor))
          && ((this.referredUsers == null) ? (other.referredUsers == null) : this.referredUsers.equals(other.referredUsers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field adds one multiply-then-XOR step in declaration order. Fields that are equal
      // under equals therefore give equal hashes, and nulls count as 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (username == null) ? 0 : username.hashCode();
        h *= 1000003;
        h ^= (hashId == null) ? 0 : hashId.hashCode();
        h *= 1000003;
        h ^= (vendor == null) ? 0 : vendor.hashCode();
        h *= 1000003;
        h ^= (referredUsers == null) ? 0 : referredUsers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper per nested object type. Each is reused for every Result mapped by
     * this instance.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Vendor.Mapper vendorFieldMapper = new Vendor.Mapper();

      final ReferredUsers.Mapper referredUsersFieldMapper = new ReferredUsers.Mapper();

      @Override
      public Result map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads username through the custom scalar adapter rather than as a plain string. Which
        // Java value comes back depends on the adapters passed to parse.
        final String username = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String hashId = reader.readString($responseFields[2]);
        final Vendor vendor = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Vendor>() {
          @Override
          public Vendor read(ResponseReader reader) {
            return vendorFieldMapper.map(reader);
          }
        });
        final ReferredUsers referredUsers = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<ReferredUsers>() {
          @Override
          public ReferredUsers read(ResponseReader reader) {
            return referredUsersFieldMapper.map(reader);
          }
        });
        // The arguments follow the constructor's parameter order, not the reading order. A missing
        // __typename fails here with the checkNotNull message.
        return new Result(__typename, username, hashId, vendor, referredUsers);
      }
    }
  }

  /**
   * The user's vendor data: whether an SMS contract exists and how much SMS credit remains. Both
   * values are nullable.
   */
  public static class Vendor {
    final String __typename;

    final Boolean hasSmsContract;

    /**
     * Filled from the schema field smsRemainedCreditAmount through the smsLimit alias, so the
     * reply carries this value under smsLimit.
     */
    final Integer smsLimit;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Index 2 has response name smsLimit and field name smsRemainedCreditAmount, which matches the
     * alias in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()), ResponseField.forBoolean("hasSmsContract", "hasSmsContract", null, true, Collections.<Condition>emptyList()), ResponseField.forInt("smsLimit", "smsRemainedCreditAmount", null, true, Collections.<Condition>emptyList())};

    public Vendor(String __typename, Boolean hasSmsContract, Integer smsLimit) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasSmsContract = hasSmsContract;
      this.smsLimit = smsLimit;
    }

    /**
     * check having SMS contract
     */
    public Boolean getHasSmsContract() {
      return this.hasSmsContract;
    }

    /**
     * check sms credit remained in contract
     */
    public Integer getSmsLimit() {
      return this.smsLimit;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], hasSmsContract);
          // The boxed Integer and Boolean values go to the writer as they are, so null values stay
          // null in the output.
          writer.writeInt($responseFields[2], smsLimit);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vendor{"
          + "__typename=" + __typename + ", "
          + "hasSmsContract=" + hasSmsContract + ", "
          + "smsLimit=" + smsLimit
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vendor) {
        final Vendor other = (Vendor) o;
         // Compares the boxed values with equals, so an Integer smsLimit of 0 differs from null
         // and both sides must be null to match.
         return this.__typename.equals(other.__typename)
          && ((this.hasSmsContract == null) ? (other.hasSmsContract == null) : this.hasSmsContract.equals(other.hasSmsContract))
          && ((this.smsLimit == null) ? (other.smsLimit == null) : this.smsLimit.equals(other.smsLimit));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Result.hashCode over __typename, hasSmsContract and smsLimit. A null
      // Boolean or Integer contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (hasSmsContract == null) ? 0 : hasSmsContract.hashCode();
        h *= 1000003;
        h ^= (smsLimit == null) ? 0 : smsLimit.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Vendor> {
      @Override
      public Vendor map(ResponseReader reader) {
        // Reads are plain scalar reads, with no nested readers, because Vendor contains no
        // objects.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasSmsContract = reader.readBoolean($responseFields[1]);
        final Integer smsLimit = reader.readInt($responseFields[2]);
        return new Vendor(__typename, hasSmsContract, smsLimit);
      }
    }
  }

  /**
   * Referral totals plus two lists of referred people, leads and customers. Every field except
   * __typename may be null.
   */
  public static class ReferredUsers {
    final String __typename;

    final Integer totalReferralRevenue;

    final Integer totalReferralPendingRevenue;

    /**
     * The list is stored as passed in. It should not be changed after construction, because
     * toString, equals and hashCode depend on its content and two of them are cached.
     */
    final List<Lead> leads;

    final List<Customer> customers;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Indexes 3 and 4 are list fields. Their element type comes only from the ListReader and
     * ListWriter used with them below, not from this array.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()), ResponseField.forInt("totalReferralRevenue", "totalReferralRevenue", null, true, Collections.<Condition>emptyList()), ResponseField.forInt("totalReferralPendingRevenue", "totalReferralPendingRevenue", null, true, Collections.<Condition>emptyList()), ResponseField.forList("leads", "leads", null, true, Collections.<Condition>emptyList()), ResponseField.forList("customers", "customers", null, true, Collections.<Condition>emptyList())};

    public ReferredUsers(String __typename, Integer totalReferralRevenue,
        Integer totalReferralPendingRevenue, List<Lead> leads, List<Customer> customers) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalReferralRevenue = totalReferralRevenue;
      this.totalReferralPendingRevenue = totalReferralPendingRevenue;
      this.leads = leads;
      this.customers = customers;
    }

    /**
     * vendor total referral revenue
     */
    public Integer getTotalReferralRevenue() {
      return this.totalReferralRevenue;
    }

    /**
     * vendor total referral revenue pending
     */
    public Integer getTotalReferralPendingRevenue() {
      return this.totalReferralPendingRevenue;
    }

    /**
     * referral leads users
     */
    public List<Lead> getLeads() {
      return this.leads;
    }

    /**
     * referral customers users
     */
    public List<Customer> getCustomers() {
      return this.customers;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], totalReferralRevenue);
          writer.writeInt($responseFields[2], totalReferralPendingRevenue);
          // For a non-null list, the writer calls this ListWriter to emit each element. Each
          // element's own marshaller writes its fields.
          writer.writeList($responseFields[3], leads, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast is unchecked. It relies on leads holding only Lead objects, and each
              // element must be non-null because marshaller() is called on it.
              for (Lead $item : (List<Lead>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[4], customers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Same contract as the leads loop, applied to Customer elements of customers.
              for (Customer $item : (List<Customer>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReferredUsers{"
          + "__typename=" + __typename + ", "
          + "totalReferralRevenue=" + totalReferralRevenue + ", "
          + "totalReferralPendingRevenue=" + totalReferralPendingRevenue + ", "
          + "leads=" + leads + ", "
          + "customers=" + customers
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReferredUsers) {
        final ReferredUsers other = (ReferredUsers) o;
         // List equality uses List.equals, so order matters. The same people in a different order
         // are not equal.
         return this.__typename.equals(other.__typename)
          && ((this.totalReferralRevenue == null) ? (other.totalReferralRevenue == null) : this.totalReferralRevenue.equals(other.totalReferralRevenue))
          && ((this.totalReferralPendingRevenue == null) ? (other.totalReferralPendingRevenue == null) : this.totalReferralPendingRevenue.equals(other.totalReferralPendingRevenue))
          && ((this.leads == null) ? (other.leads == null) : this.leads.equals(other.leads))
          && ((this.customers == null) ? (other.customers == null) : this.customers.equals(other.customers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The list hashes come from List.hashCode, which depends on element order and on each
      // element's own memoized hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (totalReferralRevenue == null) ? 0 : totalReferralRevenue.hashCode();
        h *= 1000003;
        h ^= (totalReferralPendingRevenue == null) ? 0 : totalReferralPendingRevenue.hashCode();
        h *= 1000003;
        h ^= (leads == null) ? 0 : leads.hashCode();
        h *= 1000003;
        h ^= (customers == null) ? 0 : customers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReferredUsers> {
      final Lead.Mapper leadFieldMapper = new Lead.Mapper();

      final Customer.Mapper customerFieldMapper = new Customer.Mapper();

      @Override
      public ReferredUsers map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalReferralRevenue = reader.readInt($responseFields[1]);
        final Integer totalReferralPendingRevenue = reader.readInt($responseFields[2]);
        // The ListReader is called once per JSON array element. Each element's object reader hands
        // the nested reader to the shared Lead mapper.
        final List<Lead> leads = reader.readList($responseFields[3], new ResponseReader.ListReader<Lead>() {
          @Override
          public Lead read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Lead>() {
              @Override
              public Lead read(ResponseReader reader) {
                return leadFieldMapper.map(reader);
              }
            });
          }
        });
        // Same pattern as leads, but with the Customer mapper. It builds Customer objects, which
        // hold Avatar1 rather than Avatar.
        final List<Customer> customers = reader.readList($responseFields[4], new ResponseReader.ListReader<Customer>() {
          @Override
          public Customer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Customer>() {
              @Override
              public Customer read(ResponseReader reader) {
                return customerFieldMapper.map(reader);
              }
            });
          }
        });
        // An empty JSON array gives an empty list. The lists are passed straight to the
        // constructor.
        return new ReferredUsers(__typename, totalReferralRevenue, totalReferralPendingRevenue, leads, customers);
      }
    }
  }

  /**
   * One referred lead: a nullable name and a nullable small avatar.
   */
  public static class Lead {
    final String __typename;

    final String name;

    final Avatar avatar;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The argument map size to SMALL mirrors avatar(size: SMALL) in QUERY_DOCUMENT. The two should
     * change together so the field description matches the query that was sent.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<Condition>emptyList()), ResponseField.forObject("avatar", "avatar", new UnmodifiableMapBuilder<String, Object>(1)
      .put("size", "SMALL")
    .build(), true, Collections.<Condition>emptyList())};

    /**
     * Only __typename is checked. A lead may arrive without a name or avatar.
     */
    public Lead(String __typename, String name, Avatar avatar) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.avatar = avatar;
    }

    public String getName() {
      return this.name;
    }

    public Avatar getAvatar() {
      return this.avatar;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          // A missing avatar is written as null rather than calling a marshaller on it.
          writer.writeObject($responseFields[2], avatar != null ? avatar.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Lead{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "avatar=" + avatar
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Lead) {
        final Lead other = (Lead) o;
         // The instanceof test means only another Lead can be equal. A Customer with identical
         // content is not.
         return this.__typename.equals(other.__typename)
          && ((this.name == null) ? (other.name == null) : this.name.equals(other.name))
          && ((this.avatar == null) ? (other.avatar == null) : this.avatar.equals(other.avatar));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines __typename, name and avatar in that order. A null name or avatar contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reuses one Avatar.Mapper for the avatars of every lead in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Lead> {
      final Avatar.Mapper avatarFieldMapper = new Avatar.Mapper();

      @Override
      public Lead map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final Avatar avatar = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Avatar>() {
          @Override
          public Avatar read(ResponseReader reader) {
            return avatarFieldMapper.map(reader);
          }
        });
        return new Lead(__typename, name, avatar);
      }
    }
  }

  /**
   * One referred customer. Its shape matches Lead, but it is a separate type whose avatar is an
   * Avatar1.
   */
  public static class Customer {
    final String __typename;

    final String name;

    /**
     * Typed as Avatar1, not Avatar, so lead avatars and customer avatars cannot be swapped without
     * conversion.
     */
    final Avatar1 avatar;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Carries the same size to SMALL argument as Lead's avatar field, matching the customers
     * branch of QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<Condition>emptyList()), ResponseField.forObject("avatar", "avatar", new UnmodifiableMapBuilder<String, Object>(1)
      .put("size", "SMALL")
    .build(), true, Collections.<Condition>emptyList())};

    public Customer(String __typename, String name, Avatar1 avatar) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.avatar = avatar;
    }

    public String getName() {
      return this.name;
    }

    public Avatar1 getAvatar() {
      return this.avatar;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeObject($responseFields[2], avatar != null ? avatar.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Customer{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "avatar=" + avatar
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Customer) {
        final Customer other = (Customer) o;
         // Only another Customer can be equal. Its avatar is compared with Avatar1.equals.
         return this.__typename.equals(other.__typename)
          && ((this.name == null) ? (other.name == null) : this.name.equals(other.name))
          && ((this.avatar == null) ? (other.avatar == null) : this.avatar.equals(other.avatar));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same three-field multiply-and-XOR chain as Lead. A Lead and a Customer with the same
      // content can therefore hash alike while still being unequal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reuses one Avatar1.Mapper for every customer's avatar.
     */
    public static final class Mapper implements ResponseFieldMapper<Customer> {
      final Avatar1.Mapper avatar1FieldMapper = new Avatar1.Mapper();

      @Override
      public Customer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final Avatar1 avatar = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Avatar1>() {
          @Override
          public Avatar1 read(ResponseReader reader) {
            return avatar1FieldMapper.map(reader);
          }
        });
        return new Customer(__typename, name, avatar);
      }
    }
  }

  /**
   * A lead's avatar image. Both __typename and url are required.
   */
  public static class Avatar {
    final String __typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * url is marked non-optional (optional false), unlike the other nullable fields here, which is
     * why the constructor also rejects a null url.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()), ResponseField.forString("url", "url", null, false, Collections.<Condition>emptyList())};

    public Avatar(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A reply with an avatar object whose url is null fails here, so the whole parse fails
      // instead of producing a partial Avatar.
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String getUrl() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Avatar{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Avatar) {
        final Avatar other = (Avatar) o;
         // Both fields are non-null by construction, so they are compared directly, with no null
         // checks.
         return this.__typename.equals(other.__typename)
          && this.url.equals(other.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two steps: 1 times 1000003 XOR the __typename hash, then times 1000003 XOR the url hash.
      // No null cases exist.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two strings and relies on the constructor to reject missing values.
     */
    public static final class Mapper implements ResponseFieldMapper<Avatar> {
      @Override
      public Avatar map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Avatar(__typename, url);
      }
    }
  }

  /**
   * A customer's avatar. Its fields and rules match Avatar exactly, but it is a distinct class.
   */
  public static class Avatar1 {
    final String __typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()), ResponseField.forString("url", "url", null, false, Collections.<Condition>emptyList())};

    /**
     * Rejects a null __typename or a null url in the same way as Avatar.
     */
    public Avatar1(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String getUrl() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Avatar1{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Because of the instanceof test, an Avatar1 is never equal to an Avatar, even when both
      // fields match.
      if (o instanceof Avatar1) {
        final Avatar1 other = (Avatar1) o;
         return this.__typename.equals(other.__typename)
          && this.url.equals(other.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step hash as Avatar. An Avatar and an Avatar1 with the same fields give the same
      // hash while remaining unequal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Produces Avatar1 objects for Customer.Mapper. Only the type of the result differs from
     * Avatar.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Avatar1> {
      @Override
      public Avatar1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Avatar1(__typename, url);
      }
    }
  }
}

/*
 * Builds a GraphQL query with no variables that asks for the current user's referred users, split
 * into leads and customers, each carrying only a type name and an id. The query object gives
 * Apollo its minified document, operation id, name and empty variables;
 * OperationRequestBodyComposer composes the request body and SimpleOperationResponseParser parses
 * the reply through responseFieldMapper. Parsing runs top-down: Data.Mapper reads the aliased
 * "result" object through Result.Mapper, which reads referredUsers through ReferredUsers.Mapper,
 * which reads each list element through Lead.Mapper or Customer.Mapper. Each response class holds
 * final fields, caches its toString and hashCode lazily, and writes itself back out through a
 * marshaller that uses the same field order as its mapper.
 */
package ir.bratera.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import ir.bratera.graphql.type.CustomType;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

public final class GetReferralLinkUsageCountQuery implements Query {
  /**
   * The alias "result" puts currentUser under the response key that Data.responseFields reads, so
   * renaming the alias here means changing that field's response name too.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getReferralLinkUsageCount {\n"
      + "  result: currentUser {\n"
      + "    __typename\n"
      + "    referredUsers {\n"
      + "      __typename\n"
      + "      leads {\n"
      + "        __typename\n"
      + "        id\n"
      + "      }\n"
      + "      customers {\n"
      + "        __typename\n"
      + "        id\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Matches the operation name written in QUERY_DOCUMENT, so the two must be changed together.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getReferralLinkUsageCount";
    }
  };

  /**
   * The query declares no variables, so the shared EMPTY_VARIABLES instance is used and the
   * Builder takes no arguments.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Fixed id handed to Apollo for this operation; when persisted queries are requested the
    // composer can send it with or instead of the document, so it has to stay in step with
    // QUERY_DOCUMENT.
    return "e0d6b14471b04229a25e0cc3c5279a54bcaf09f493e25b54b251866173ae9e3a";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper tree is built on each call; each mapper holds its child mappers as fields, so
    // this one object maps the whole nested response.
    return new Data.Mapper();
  }

  /**
   * Returns its argument unchanged; the Operation.Data overload below narrows to this one.
   */
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast throws ClassCastException if given data mapped for a different operation.
    return wrapData((Data) data);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags are passed straight through and decide whether the operation id, the document
    // text, or both go into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Defaults to no persisted-query id, the full document included, and the default scalar
    // adapters.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetReferralLinkUsageCountQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
    // Delegates with DEFAULT scalar adapters, so the ID custom type is read by whatever adapter
    // DEFAULT supplies.
    return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetReferralLinkUsageCountQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetReferralLinkUsageCountQuery.Data> parse(okio.ByteString byteString,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh Buffer so both input forms end up in the BufferedSource
    // overload, the only place parsing actually happens.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetReferralLinkUsageCountQuery.Data> parse(okio.BufferedSource bufferedSource,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The parser reads the JSON and calls responseFieldMapper to build Data, wrapping it in a
    // Response with any errors.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Builder exists only to produce an instance; its constructor is package-private, so code
   * outside this package must start here.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    public GetReferralLinkUsageCountQuery build() {
      return new GetReferralLinkUsageCountQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Reads the response key "result" for the schema field currentUser; the true flag marks it
     * optional, so Data may hold a null result.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forObject("result", "currentUser", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final Result result;

    /**
     * The cache fields are transient so they are not serialized and volatile so a value written by
     * one thread is seen by others; two threads computing at once store equal values, so a race
     * only repeats work.
     */
    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    /**
     * A separate flag is needed because a computed hash may itself be 0, so hashCodeValue alone
     * cannot tell computed from not yet computed.
     */
    private transient volatile boolean hashCodeMemoized;

    public Data(Result result) {
      this.result = result;

    }

    public Result getResult() {
      return this.result;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as an explicit null for the field rather than being left out.
          writer.writeObject(responseFields[0], result != null ? result.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Data{"
          + "result=" + result
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison: two Data objects with null results are equal.
        return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // With a null result the hash is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        hashCodeValue = h;
        // The flag is set after the value, so a thread that sees true through the volatile read
        // also sees the stored hash.
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader is handed the nested reader for the "result" object and delegates to
        // the Result mapper.
        final Result result = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<Result>() {
          @Override
          public Result read(ResponseReader reader) {
            return resultFieldMapper.map(reader);
          }
        });
        return new Data(result);
      }
    }
  }

  public static class Result {
    /**
     * __typename is marked non-optional (false) and referredUsers optional (true), which is why
     * only the former is null-checked in the constructor.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("referredUsers", "referredUsers", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ReferredUsers referredUsers;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public Result(String __typename, ReferredUsers referredUsers) {
      // A response missing __typename makes checkNotNull throw NullPointerException with this
      // message, so mapping fails at construction.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.referredUsers = referredUsers;

    }

    public ReferredUsers getReferredUsers() {
      return this.referredUsers;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // Same null handling as Data: a missing referredUsers is written as an explicit null.
          writer.writeObject(responseFields[1], referredUsers != null ? referredUsers.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Result{"
          + "__typename=" + __typename + ", "
          + "referredUsers=" + referredUsers
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        // __typename can be compared directly because the constructor rejects null; referredUsers
        // needs the null-safe form.
        return this.__typename.equals(that.__typename)
          && ((this.referredUsers == null) ? (that.referredUsers == null) : this.referredUsers.equals(that.referredUsers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // Two-field mix: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ referredUsersHash, with 0
        // standing for a null referredUsers.
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (referredUsers == null) ? 0 : referredUsers.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      final ReferredUsers.Mapper referredUsersFieldMapper = new ReferredUsers.Mapper();

      @Override
      public Result map(ResponseReader reader) {
        // Fields are read in responseFields index order, the same order the marshaller writes
        // them.
        final String __typename = reader.readString(responseFields[0]);
        final ReferredUsers referredUsers = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<ReferredUsers>() {
          @Override
          public ReferredUsers read(ResponseReader reader) {
            return referredUsersFieldMapper.map(reader);
          }
        });
        return new Result(__typename, referredUsers);
      }
    }
  }

  public static class ReferredUsers {
    /**
     * Both lists are optional, so either may be null after mapping, while __typename is required.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("leads", "leads", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("customers", "customers", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Stores whatever list the mapper or caller passed, so equals and hashCode follow that list's
     * contents.
     */
    final List<Lead> leads;

    final List<Customer> customers;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public ReferredUsers(String __typename, List<Lead> leads,
        List<Customer> customers) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.leads = leads;
      this.customers = customers;

    }

    public List<Customer> getCustomers() {
      return this.customers;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // The ListWriter casts the raw list and calls marshaller() on each element, so a null
          // element in leads throws NullPointerException.
          writer.writeList(responseFields[1], leads, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Lead $item : (List<Lead>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList(responseFields[2], customers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Same per-element writing as for leads, in list order.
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
      if (toStringValue == null) {
        toStringValue = "ReferredUsers{"
          + "__typename=" + __typename + ", "
          + "leads=" + leads + ", "
          + "customers=" + customers
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReferredUsers) {
        ReferredUsers that = (ReferredUsers) o;
        // Lists are compared with List.equals, so order matters: the same leads in another order
        // are not equal.
        return this.__typename.equals(that.__typename)
          && ((this.leads == null) ? (that.leads == null) : this.leads.equals(that.leads))
          && ((this.customers == null) ? (that.customers == null) : this.customers.equals(that.customers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Three-field mix: each step multiplies by 1000003 then XORs in the next field's hash,
        // with 0 for a null list, so list order also changes the result.
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (leads == null) ? 0 : leads.hashCode();
        h *= 1000003;
        h ^= (customers == null) ? 0 : customers.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<ReferredUsers> {
      final Lead.Mapper leadFieldMapper = new Lead.Mapper();

      final Customer.Mapper customerFieldMapper = new Customer.Mapper();

      @Override
      public ReferredUsers map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // The ListReader is called once per array element and each element is read as an object
        // through the shared Lead mapper.
        final List<Lead> leads = reader.readList(responseFields[1], new ResponseReader.ListReader<Lead>() {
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
        // Customers are read after leads, following the responseFields order.
        final List<Customer> customers = reader.readList(responseFields[2], new ResponseReader.ListReader<Customer>() {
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
        return new ReferredUsers(__typename, leads, customers);
      }
    }
  }

  public static class Customer {
    /**
     * id is declared as the custom scalar CustomType.ID, so its value passes through the scalar
     * type adapters on both read and write.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Holds the id in the String form produced by the ID adapter, as cast in the mapper.
     */
    final String id;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public Customer(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both values are required; a null id from the response throws NullPointerException here.
      this.id = Utils.checkNotNull(id, "id == null");

    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // writeCustom converts id back through the adapter registered for CustomType.ID.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Customer{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Customer) {
        Customer that = (Customer) o;
        // No null checks are needed because the constructor guarantees both fields are non-null.
        return this.__typename.equals(that.__typename)
          && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // For example, with typename hash t and id hash i the result is ((1000003 ^ t) * 1000003)
        // ^ i, using int overflow.
        h ^= this.id.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Customer> {
      @Override
      public Customer map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // The cast requires the ID adapter to return a String, otherwise ClassCastException is
        // thrown here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        return new Customer(__typename, id);
      }
    }
  }

  /**
   * Same shape as Customer, but equals checks instanceof Lead, so a Lead never equals a Customer
   * even with identical typename and id.
   */
  public static class Lead {
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public Lead(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // As in Customer, a response element without an id fails here with NullPointerException.
      this.id = Utils.checkNotNull(id, "id == null");

    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // Writes the id through the CustomType.ID adapter, mirroring readCustomType in the
          // mapper below.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Lead{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Lead) {
        Lead that = (Lead) o;
        return this.__typename.equals(that.__typename)
          && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Lead> {
      @Override
      public Lead map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Reads in the same order the marshaller writes: typename first, then id cast to String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        return new Lead(__typename, id);
      }
    }
  }
}

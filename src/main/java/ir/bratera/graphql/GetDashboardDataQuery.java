/*
 * Defines a single GraphQL query that fetches a vendor's dashboard and turns the JSON reply into
 * immutable Java value objects. It reads two things: the vendor record chosen by an ID variable,
 * and the status of the vendor onboarding journey. A caller builds the query with a vendor ID,
 * either directly or through Builder. The client takes the document, variables and request body
 * from it, then passes the reply bytes to parse, which runs Data.Mapper over the reply. Each
 * nested class pairs a static $responseFields table with a Mapper and a marshaller that use the
 * same index order, so the table, the query text, the Mapper and the marshaller must change
 * together.
 */
package ir.bratera.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.Map;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The query object holds no response data. Its only instance state is the Variables built in the
 * constructor. Its methods return constants or those variables, create a Data.Mapper, or pass this
 * operation to Apollo helpers for request composition and response parsing.
 */
@SuppressWarnings("all")
public final class GetDashboardDataQuery implements Query {
  /**
   * Fixed identifier handed out by operationId(). Treat it as an opaque value: nothing in this
   * class computes it or checks it against QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "2430a6aec0c34834dd98e13c2cb064062197f0d879ca8fa2b8d647a07e149dff";

  /**
   * The query text goes through QueryDocumentMinifier.minify once, at class initialization, and
   * queryDocument() returns that minified form. The aliases in the text (result, vendorId,
   * smsLimit, productsCount, totalSalesCount, value) become the keys of the reply. They must match
   * the first name given to the ResponseField entries in the nested $responseFields tables.
   * Renaming only one side makes a Mapper look for a key the reply does not contain.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getDashboardData($vendorId: ID!) {\n"
        + "  result: vendor(id: $vendorId) {\n"
        + "    __typename\n"
        + "    vendorId: id\n"
        + "    activatedAt\n"
        + "    hasSmsContract\n"
        + "    smsLimit: smsRemainedCreditAmount\n"
        + "    identifier\n"
        + "    status {\n"
        + "      __typename\n"
        + "      id\n"
        + "      title\n"
        + "    }\n"
        + "    name\n"
        + "    notice\n"
        + "    productsCount: products {\n"
        + "      __typename\n"
        + "      value: totalCount\n"
        + "    }\n"
        + "    totalSalesCount: orders {\n"
        + "      __typename\n"
        + "      value: totalCount\n"
        + "    }\n"
        + "    hasWarehouseProduct\n"
        + "    vendorScore {\n"
        + "      __typename\n"
        + "      customerSatisfaction\n"
        + "      shippingResponsibility\n"
        + "    }\n"
        + "    logo(size: MEDIUM) {\n"
        + "      __typename\n"
        + "      url\n"
        + "    }\n"
        + "    cover(size: MEDIUM) {\n"
        + "      __typename\n"
        + "      url\n"
        + "    }\n"
        + "    shebaNumber\n"
        + "    bankAccountOwner\n"
        + "    unreadNotificationsCount\n"
        + "    owner {\n"
        + "      __typename\n"
        + "      id\n"
        + "      hashId\n"
        + "      username\n"
        + "      name\n"
        + "      avatar(size: MEDIUM) {\n"
        + "        __typename\n"
        + "        url\n"
        + "      }\n"
        + "      mobile\n"
        + "      unseenMessageCount\n"
        + "      conversationRespondTime\n"
        + "    }\n"
        + "  }\n"
        + "  checkJourneyStatus(journey: VendorOnBoarding) {\n"
        + "    __typename\n"
        + "    onBoarded\n"
        + "    vendorOnBoard {\n"
        + "      __typename\n"
        + "      addYourFirstProduct\n"
        + "      completeVendorInfo\n"
        + "      completeShippingSetting\n"
        + "      completeProfile\n"
        + "      publishSocialPost\n"
        + "      inviteFriends\n"
        + "      reward {\n"
        + "        __typename\n"
        + "        state\n"
        + "        coupon {\n"
        + "          __typename\n"
        + "          title\n"
        + "          code\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared static OperationName for all instances. Its name matches the operation name written
   * after the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Keep this string equal to getDashboardData in QUERY_DOCUMENT, since both name the same
      // operation.
      return "getDashboardData";
    }
  };

  /**
   * Set once in the constructor and final, so variables() hands out the same object for the life
   * of the query.
   */
  private final GetDashboardDataQuery.Variables variables;

  /**
   * The only way to create the query. Builder.build() also ends here. The vendor ID is checked
   * only for null; any other string, including one the server does not know, is passed through
   * unchanged into Variables.
   */
  public GetDashboardDataQuery(@NotNull String vendorId) {
    // Utils.checkNotNull throws with the message vendorId == null before any field is set, so a
    // Variables object never exists with a null vendorId.
    Utils.checkNotNull(vendorId, "vendorId == null");
    variables = new GetDashboardDataQuery.Variables(vendorId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity mapping: the Data built by Data.Mapper is handed back unchanged, so callers see
   * exactly the object the Mapper produced.
   */
  public GetDashboardDataQuery.Data wrapData(GetDashboardDataQuery.Data data) {
    return data;
  }

  @Override
  public GetDashboardDataQuery.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is created per call, and its child mappers come with it. Mapping the root
   * then recurses through Result.Mapper and CheckJourneyStatus.Mapper and their own children.
   */
  @Override
  public ResponseFieldMapper<GetDashboardDataQuery.Data> responseFieldMapper() {
    return new GetDashboardDataQuery.Data.Mapper();
  }

  /**
   * Composes the request body from this operation. autoPersistQueries and withQueryDocument are
   * passed straight to OperationRequestBodyComposer. scalarTypeAdapters decides how custom
   * scalars, such as the ID-typed vendorId variable, are turned into JSON.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Bridge for the untyped Operation interface. The cast throws ClassCastException if data is not
   * this query's Data; otherwise it defers to the typed overload above.
   */
  @Override
  public Object wrapData(Operation.Data data) {
    // Delegating keeps a single place that decides what wrapping means for this query, so changing
    // the typed overload changes both paths.
    return wrapData((GetDashboardDataQuery.Data) data);
  }

  /**
   * Defaults used here: no automatic persisted query, query document included, and
   * ScalarTypeAdapters.DEFAULT for custom scalars.
   */
  @Override
  public okio.ByteString composeRequestBody() {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same flag defaults as the no-argument form (false, true), but the caller chooses the adapters
   * used for custom scalars such as the vendorId variable.
   */
  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Parses with the default scalar adapters by forwarding to the two-argument BufferedSource
   * overload below.
   */
  @Override
  public com.apollographql.apollo.api.Response<GetDashboardDataQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
    return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  /**
   * ByteString input with default adapters. It goes through the ByteString overload, which wraps
   * the bytes in a Buffer.
   */
  @Override
  public com.apollographql.apollo.api.Response<GetDashboardDataQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the ByteString into a new okio Buffer so that one BufferedSource-based parser can serve
   * both input kinds. The Buffer is local and dropped after parsing.
   */
  @Override
  public com.apollographql.apollo.api.Response<GetDashboardDataQuery.Data> parse(okio.ByteString byteString,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * All four parse overloads end in this method. SimpleOperationResponseParser reads the reply
   * with this operation, which supplies Data.Mapper through responseFieldMapper(). Read failures
   * surface as IOException to the caller.
   */
  @Override
  public com.apollographql.apollo.api.Response<GetDashboardDataQuery.Data> parse(okio.BufferedSource bufferedSource,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for fluent construction. The Builder starts with no vendorId, so build() fails
   * until vendorId(...) has been given a non-null value.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the single query argument. The same Builder can be reused: each build()
   * creates a new query from whatever vendorId is set at that moment.
   */
  public static final class Builder {
    /**
     * Null until vendorId(...) is called, whatever the annotation says. build() is where that
     * state is caught.
     */
    private @NotNull String vendorId;

    /**
     * Package-private constructor, so code outside this package obtains a Builder through
     * GetDashboardDataQuery.builder().
     */
    Builder() {
    }

    /**
     * Stores the value without checking it and returns this for chaining. A null passed here is
     * reported only when build() runs.
     */
    public Builder vendorId(@NotNull String vendorId) {
      this.vendorId = vendorId;
      return this;
    }

    /**
     * The null check runs here and again in the constructor. Either way, a missing vendorId fails
     * with the message vendorId == null.
     */
    public GetDashboardDataQuery build() {
      Utils.checkNotNull(vendorId, "vendorId == null");
      return new GetDashboardDataQuery(vendorId);
    }
  }

  /**
   * Holds the single vendorId argument in two forms: a map for valueMap(), and a marshaller that
   * writes it into the request. Both read the same final field set in the constructor, so they
   * cannot disagree.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String vendorId;

    /**
     * Insertion-ordered map, filled once in the constructor. It is transient, so default Java
     * serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String vendorId) {
      this.vendorId = vendorId;
      // The key must read vendorId. That is the variable declared in QUERY_DOCUMENT and the
      // variableName referenced by the result entry in Data.$responseFields.
      this.valueMap.put("vendorId", vendorId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, not the map itself, so callers cannot add, remove or replace
      // variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller per call. It writes vendorId through CustomType.ID, so the adapters
      // chosen in composeRequestBody decide how the ID appears in the JSON body.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The written name vendorId has to match the $vendorId variable in QUERY_DOCUMENT, just
          // as the valueMap key does.
          writer.writeCustom("vendorId", CustomType.ID, vendorId);
        }
      };
    }
  }

  /**
   * Root of the parsed reply, holding the two top-level fields of the query. Both are nullable and
   * independent, so a Data can have result null while checkJourneyStatus is present, or the
   * reverse.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 reads the aliased key result and records that the vendor field takes its id argument
     * from the vendorId variable (kind Variable). Index 1 passes the literal value
     * VendorOnBoarding as the journey argument. The Mapper and marshaller address these entries by
     * position, so reordering the array changes what each index means.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("result", "vendor", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "vendorId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("checkJourneyStatus", "checkJourneyStatus", new UnmodifiableMapBuilder<String, Object>(1)
        .put("journey", "VendorOnBoarding")
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Vendor record read under the alias result. Null when the reply holds null there.
     */
    final @Nullable Result result;

    /**
     * Onboarding journey status for the VendorOnBoarding journey. Nullable and unrelated to
     * result.
     */
    final @Nullable CheckJourneyStatus checkJourneyStatus;

    /**
     * Text of toString(), built on first use and kept afterwards. Caching is valid because every
     * field it reads is final.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, meaningful only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a possible hash value, so $hashCode == 0 cannot stand
     * for "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores both children exactly as given, with no null checks, which matches the nullable
     * fields.
     */
    public Data(@Nullable Result result, @Nullable CheckJourneyStatus checkJourneyStatus) {
      this.result = result;
      this.checkJourneyStatus = checkJourneyStatus;
    }

    public @Nullable Result getResult() {
      return this.result;
    }

    public @Nullable CheckJourneyStatus getCheckJourneyStatus() {
      return this.checkJourneyStatus;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes the two fields back in $responseFields order. A null child is written as a null
      // object rather than skipped. A non-null child contributes its own marshaller, so writing
      // recurses down the whole tree.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], result != null ? result.marshaller() : null);
          writer.writeObject($responseFields[1], checkJourneyStatus != null ? checkJourneyStatus.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Check-then-set without a lock. Two threads may both build the string, but they build equal
      // text from final fields, so whichever write wins is correct.
      if ($toString == null) {
        $toString = "Data{"
          + "result=" + result + ", "
          + "checkJourneyStatus=" + checkJourneyStatus
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // An identity check first gives a quick true before any field is compared.
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Each ternary counts two nulls as equal and a null against a value as unequal, and calls
        // equals only on a non-null field.
        return ((this.result == null) ? (that.result == null) : this.result.equals(that.result))
         && ((this.checkJourneyStatus == null) ? (that.checkJourneyStatus == null) : this.checkJourneyStatus.equals(that.checkJourneyStatus));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts from 1 and, for each field, multiplies by 1000003 and then XORs the field's hash,
      // using 0 for null. With both fields null: h = 1 * 1000003 = 1000003, XOR 0 leaves 1000003,
      // and 1000003 * 1000003 = 1,000,006,000,009 overflows int and wraps to -721379959, which XOR
      // 0 leaves unchanged.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        h *= 1000003;
        h ^= (checkJourneyStatus == null) ? 0 : checkJourneyStatus.hashCode();
        // The hash is stored before the flag is raised. Because both fields are volatile, a thread
        // that reads the flag as true also sees the stored hash. Swapping these two lines would
        // let such a thread return a stale 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the reply root into Data. Each object field is handed to a child mapper that is
     * created once with this Mapper and reused on every call to map.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      final CheckJourneyStatus.Mapper checkJourneyStatusFieldMapper = new CheckJourneyStatus.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the callback a nested reader positioned on the result object, and the
        // callback recurses through Result.Mapper. The lookup uses the response name result from
        // $responseFields[0].
        final Result result = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Result>() {
          @Override
          public Result read(ResponseReader reader) {
            return resultFieldMapper.map(reader);
          }
        });
        // Read after result, in array order. The journey status goes through
        // CheckJourneyStatus.Mapper the same way.
        final CheckJourneyStatus checkJourneyStatus = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CheckJourneyStatus>() {
          @Override
          public CheckJourneyStatus read(ResponseReader reader) {
            return checkJourneyStatusFieldMapper.map(reader);
          }
        });
        // Both values go straight into the constructor, which accepts nulls for either.
        return new Data(result, checkJourneyStatus);
      }
    }
  }

  /**
   * The vendor record as selected under result: scalars, count wrappers and nested objects. Only
   * __typename is required; the constructor lets the other eighteen fields be null.
   */
  public static class Result {
    /**
     * Nineteen entries, indices 0 to 18, in the order of the query's selection. Several response
     * names differ from the schema field: vendorId from id, smsLimit from smsRemainedCreditAmount,
     * productsCount from products, totalSalesCount from orders. The reader and writer use the
     * first name. Only index 0 is marked non-nullable. logo and cover carry the argument size
     * MEDIUM.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("vendorId", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("activatedAt", "activatedAt", null, true, CustomType.DATETIMESCALAR, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasSmsContract", "hasSmsContract", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("smsLimit", "smsRemainedCreditAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("identifier", "identifier", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("notice", "notice", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("productsCount", "products", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("totalSalesCount", "orders", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasWarehouseProduct", "hasWarehouseProduct", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("vendorScore", "vendorScore", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("logo", "logo", new UnmodifiableMapBuilder<String, Object>(1)
        .put("size", "MEDIUM")
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cover", "cover", new UnmodifiableMapBuilder<String, Object>(1)
        .put("size", "MEDIUM")
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shebaNumber", "shebaNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bankAccountOwner", "bankAccountOwner", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("unreadNotificationsCount", "unreadNotificationsCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("owner", "owner", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The only field the constructor checks for null, which is why equals and hashCode call
     * methods on it without a guard.
     */
    final @NotNull String __typename;

    /**
     * ID custom scalar held as a String, read under the alias vendorId rather than id.
     */
    final @Nullable String vendorId;

    /**
     * DATETIMESCALAR custom value kept as a String. No conversion to a date type happens in this
     * class.
     */
    final @Nullable String activatedAt;

    final @Nullable Boolean hasSmsContract;

    /**
     * Read from smsRemainedCreditAmount under the alias smsLimit as a boxed Integer, so it may be
     * null.
     */
    final @Nullable Integer smsLimit;

    final @Nullable String identifier;

    final @Nullable Status status;

    final @Nullable String name;

    final @Nullable String notice;

    /**
     * A wrapper object from the products field, not a number. The count itself is its value, which
     * may also be null.
     */
    final @Nullable ProductsCount productsCount;

    /**
     * Wrapper from the orders field. Its value holds the count, read from totalCount.
     */
    final @Nullable TotalSalesCount totalSalesCount;

    final @Nullable Boolean hasWarehouseProduct;

    final @Nullable VendorScore vendorScore;

    final @Nullable Logo logo;

    final @Nullable Cover cover;

    final @Nullable String shebaNumber;

    final @Nullable String bankAccountOwner;

    final @Nullable Integer unreadNotificationsCount;

    final @Nullable Owner owner;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Memoization works as in Data: lazily filled, guarded by this flag rather than by a zero
     * test.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Takes nineteen values positionally, in $responseFields order. identifier, name and notice
     * are Strings close together, and shebaNumber and bankAccountOwner are adjacent Strings, so a
     * swapped argument still compiles and silently mislabels data.
     */
    public Result(@NotNull String __typename, @Nullable String vendorId,
        @Nullable String activatedAt, @Nullable Boolean hasSmsContract, @Nullable Integer smsLimit,
        @Nullable String identifier, @Nullable Status status, @Nullable String name,
        @Nullable String notice, @Nullable ProductsCount productsCount,
        @Nullable TotalSalesCount totalSalesCount, @Nullable Boolean hasWarehouseProduct,
        @Nullable VendorScore vendorScore, @Nullable Logo logo, @Nullable Cover cover,
        @Nullable String shebaNumber, @Nullable String bankAccountOwner,
        @Nullable Integer unreadNotificationsCount, @Nullable Owner owner) {
      // Fails through Utils.checkNotNull when __typename is null. Every other argument is stored
      // unchecked.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.vendorId = vendorId;
      this.activatedAt = activatedAt;
      this.hasSmsContract = hasSmsContract;
      this.smsLimit = smsLimit;
      this.identifier = identifier;
      this.status = status;
      this.name = name;
      this.notice = notice;
      this.productsCount = productsCount;
      this.totalSalesCount = totalSalesCount;
      this.hasWarehouseProduct = hasWarehouseProduct;
      this.vendorScore = vendorScore;
      this.logo = logo;
      this.cover = cover;
      this.shebaNumber = shebaNumber;
      this.bankAccountOwner = bankAccountOwner;
      this.unreadNotificationsCount = unreadNotificationsCount;
      this.owner = owner;
    }

    public @Nullable String getVendorId() {
      return this.vendorId;
    }

    public @Nullable String getActivatedAt() {
      return this.activatedAt;
    }

    public @Nullable Boolean getHasSmsContract() {
      return this.hasSmsContract;
    }

    public @Nullable Integer getSmsLimit() {
      return this.smsLimit;
    }

    public @Nullable String getIdentifier() {
      return this.identifier;
    }

    public @Nullable Status getStatus() {
      return this.status;
    }

    public @Nullable String getName() {
      return this.name;
    }

    public @Nullable String getNotice() {
      return this.notice;
    }

    public @Nullable ProductsCount getProductsCount() {
      return this.productsCount;
    }

    public @Nullable TotalSalesCount getTotalSalesCount() {
      return this.totalSalesCount;
    }

    public @Nullable Boolean getHasWarehouseProduct() {
      return this.hasWarehouseProduct;
    }

    public @Nullable VendorScore getVendorScore() {
      return this.vendorScore;
    }

    public @Nullable Logo getLogo() {
      return this.logo;
    }

    public @Nullable Cover getCover() {
      return this.cover;
    }

    public @Nullable String getShebaNumber() {
      return this.shebaNumber;
    }

    public @Nullable String getBankAccountOwner() {
      return this.bankAccountOwner;
    }

    public @Nullable Integer getUnreadNotificationsCount() {
      return this.unreadNotificationsCount;
    }

    public @Nullable Owner getOwner() {
      return this.owner;
    }

    /**
     * Writes the nineteen fields in index order, using the writer method that matches each entry's
     * kind. Nested objects write through their own marshallers, or as null when absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because entries 1 and 2 were made with forCustomType. Changing either
          // entry to another factory without changing these lines makes the cast throw
          // ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], vendorId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], activatedAt);
          writer.writeBoolean($responseFields[3], hasSmsContract);
          writer.writeInt($responseFields[4], smsLimit);
          writer.writeString($responseFields[5], identifier);
          writer.writeObject($responseFields[6], status != null ? status.marshaller() : null);
          writer.writeString($responseFields[7], name);
          writer.writeString($responseFields[8], notice);
          writer.writeObject($responseFields[9], productsCount != null ? productsCount.marshaller() : null);
          writer.writeObject($responseFields[10], totalSalesCount != null ? totalSalesCount.marshaller() : null);
          writer.writeBoolean($responseFields[11], hasWarehouseProduct);
          writer.writeObject($responseFields[12], vendorScore != null ? vendorScore.marshaller() : null);
          writer.writeObject($responseFields[13], logo != null ? logo.marshaller() : null);
          writer.writeObject($responseFields[14], cover != null ? cover.marshaller() : null);
          writer.writeString($responseFields[15], shebaNumber);
          writer.writeString($responseFields[16], bankAccountOwner);
          writer.writeInt($responseFields[17], unreadNotificationsCount);
          writer.writeObject($responseFields[18], owner != null ? owner.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The concatenation calls toString on the nested objects, which keep their own caches.
        // After the first call, Result.toString() only reads $toString.
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "vendorId=" + vendorId + ", "
          + "activatedAt=" + activatedAt + ", "
          + "hasSmsContract=" + hasSmsContract + ", "
          + "smsLimit=" + smsLimit + ", "
          + "identifier=" + identifier + ", "
          + "status=" + status + ", "
          + "name=" + name + ", "
          + "notice=" + notice + ", "
          + "productsCount=" + productsCount + ", "
          + "totalSalesCount=" + totalSalesCount + ", "
          + "hasWarehouseProduct=" + hasWarehouseProduct + ", "
          + "vendorScore=" + vendorScore + ", "
          + "logo=" + logo + ", "
          + "cover=" + cover + ", "
          + "shebaNumber=" + shebaNumber + ", "
          + "bankAccountOwner=" + bankAccountOwner + ", "
          + "unreadNotificationsCount=" + unreadNotificationsCount + ", "
          + "owner=" + owner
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
        Result that = (Result) o;
        // __typename needs no null guard because the constructor rejects null. The other eighteen
        // comparisons use the null-safe ternary form. Nested objects compare through their own
        // equals, so two Results from identical replies are equal even as distinct object trees.
        return this.__typename.equals(that.__typename)
         && ((this.vendorId == null) ? (that.vendorId == null) : this.vendorId.equals(that.vendorId))
         && ((this.activatedAt == null) ? (that.activatedAt == null) : this.activatedAt.equals(that.activatedAt))
         && ((this.hasSmsContract == null) ? (that.hasSmsContract == null) : this.hasSmsContract.equals(that.hasSmsContract))
         && ((this.smsLimit == null) ? (that.smsLimit == null) : this.smsLimit.equals(that.smsLimit))
         && ((this.identifier == null) ? (that.identifier == null) : this.identifier.equals(that.identifier))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.notice == null) ? (that.notice == null) : this.notice.equals(that.notice))
         && ((this.productsCount == null) ? (that.productsCount == null) : this.productsCount.equals(that.productsCount))
         && ((this.totalSalesCount == null) ? (that.totalSalesCount == null) : this.totalSalesCount.equals(that.totalSalesCount))
         && ((this.hasWarehouseProduct == null) ? (that.hasWarehouseProduct == null) : this.hasWarehouseProduct.equals(that.hasWarehouseProduct))
         && ((this.vendorScore == null) ? (that.vendorScore == null) : this.vendorScore.equals(that.vendorScore))
         && ((this.logo == null) ? (that.logo == null) : this.logo.equals(that.logo))
         && ((this.cover == null) ? (that.cover == null) : this.cover.equals(that.cover))
         && ((this.shebaNumber == null) ? (that.shebaNumber == null) : this.shebaNumber.equals(that.shebaNumber))
         && ((this.bankAccountOwner == null) ? (that.bankAccountOwner == null) : this.bankAccountOwner.equals(that.bankAccountOwner))
         && ((this.unreadNotificationsCount == null) ? (that.unreadNotificationsCount == null) : this.unreadNotificationsCount.equals(that.unreadNotificationsCount))
         && ((this.owner == null) ? (that.owner == null) : this.owner.equals(that.owner));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-by-1000003-then-XOR step runs nineteen times, once per field, in
      // declaration order. Nested objects contribute their own memoized hashes, so later calls are
      // a single volatile read.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (vendorId == null) ? 0 : vendorId.hashCode();
        h *= 1000003;
        h ^= (activatedAt == null) ? 0 : activatedAt.hashCode();
        h *= 1000003;
        h ^= (hasSmsContract == null) ? 0 : hasSmsContract.hashCode();
        h *= 1000003;
        h ^= (smsLimit == null) ? 0 : smsLimit.hashCode();
        h *= 1000003;
        h ^= (identifier == null) ? 0 : identifier.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (notice == null) ? 0 : notice.hashCode();
        h *= 1000003;
        h ^= (productsCount == null) ? 0 : productsCount.hashCode();
        h *= 1000003;
        h ^= (totalSalesCount == null) ? 0 : totalSalesCount.hashCode();
        h *= 1000003;
        h ^= (hasWarehouseProduct == null) ? 0 : hasWarehouseProduct.hashCode();
        h *= 1000003;
        h ^= (vendorScore == null) ? 0 : vendorScore.hashCode();
        h *= 1000003;
        h ^= (logo == null) ? 0 : logo.hashCode();
        h *= 1000003;
        h ^= (cover == null) ? 0 : cover.hashCode();
        h *= 1000003;
        h ^= (shebaNumber == null) ? 0 : shebaNumber.hashCode();
        h *= 1000003;
        h ^= (bankAccountOwner == null) ? 0 : bankAccountOwner.hashCode();
        h *= 1000003;
        h ^= (unreadNotificationsCount == null) ? 0 : unreadNotificationsCount.hashCode();
        h *= 1000003;
        h ^= (owner == null) ? 0 : owner.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per nested object type, created with this Mapper and reused across calls.
     * map reads fields in the same index order the marshaller writes them.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Status.Mapper statusFieldMapper = new Status.Mapper();

      final ProductsCount.Mapper productsCountFieldMapper = new ProductsCount.Mapper();

      final TotalSalesCount.Mapper totalSalesCountFieldMapper = new TotalSalesCount.Mapper();

      final VendorScore.Mapper vendorScoreFieldMapper = new VendorScore.Mapper();

      final Logo.Mapper logoFieldMapper = new Logo.Mapper();

      final Cover.Mapper coverFieldMapper = new Cover.Mapper();

      final Owner.Mapper ownerFieldMapper = new Owner.Mapper();

      @Override
      public Result map(ResponseReader reader) {
        // Any null read here is rejected by the Result constructor's __typename check.
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType converts the value through the adapter for CustomType.ID. Assigning to
        // String means that adapter must produce a String, or this line throws ClassCastException.
        final String vendorId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Same rule for DATETIMESCALAR: it is kept as a String here, so an adapter that returns
        // another Java type would fail at this assignment.
        final String activatedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Boolean hasSmsContract = reader.readBoolean($responseFields[3]);
        final Integer smsLimit = reader.readInt($responseFields[4]);
        final String identifier = reader.readString($responseFields[5]);
        // Nested objects are read with an anonymous ObjectReader that forwards to the shared child
        // mapper. productsCount, totalSalesCount, vendorScore, logo, cover and owner below follow
        // the same pattern.
        final Status status = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Status>() {
          @Override
          public Status read(ResponseReader reader) {
            return statusFieldMapper.map(reader);
          }
        });
        final String name = reader.readString($responseFields[7]);
        final String notice = reader.readString($responseFields[8]);
        final ProductsCount productsCount = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<ProductsCount>() {
          @Override
          public ProductsCount read(ResponseReader reader) {
            return productsCountFieldMapper.map(reader);
          }
        });
        final TotalSalesCount totalSalesCount = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<TotalSalesCount>() {
          @Override
          public TotalSalesCount read(ResponseReader reader) {
            return totalSalesCountFieldMapper.map(reader);
          }
        });
        final Boolean hasWarehouseProduct = reader.readBoolean($responseFields[11]);
        final VendorScore vendorScore = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<VendorScore>() {
          @Override
          public VendorScore read(ResponseReader reader) {
            return vendorScoreFieldMapper.map(reader);
          }
        });
        // Logo and Cover have the same shape but separate classes and mappers, each tied to its
        // own $responseFields entry with the size argument.
        final Logo logo = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<Logo>() {
          @Override
          public Logo read(ResponseReader reader) {
            return logoFieldMapper.map(reader);
          }
        });
        final Cover cover = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<Cover>() {
          @Override
          public Cover read(ResponseReader reader) {
            return coverFieldMapper.map(reader);
          }
        });
        final String shebaNumber = reader.readString($responseFields[15]);
        final String bankAccountOwner = reader.readString($responseFields[16]);
        final Integer unreadNotificationsCount = reader.readInt($responseFields[17]);
        final Owner owner = reader.readObject($responseFields[18], new ResponseReader.ObjectReader<Owner>() {
          @Override
          public Owner read(ResponseReader reader) {
            return ownerFieldMapper.map(reader);
          }
        });
        // Arguments in $responseFields order. See the constructor on the risk of swapping
        // same-typed neighbours.
        return new Result(__typename, vendorId, activatedAt, hasSmsContract, smsLimit, identifier, status, name, notice, productsCount, totalSalesCount, hasWarehouseProduct, vendorScore, logo, cover, shebaNumber, bankAccountOwner, unreadNotificationsCount, owner);
      }
    }
  }

  /**
   * Vendor status with an ID and a title. Only __typename is required.
   */
  public static class Status {
    /**
     * id is an ID custom type, so it passes through the ID adapter on read and write. title is a
     * plain string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String id;

    final @Nullable String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Status(@NotNull String __typename, @Nullable String id, @Nullable String title) {
      // Rejects a null __typename. A null id or title is kept as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = title;
    }

    public @Nullable String getId() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast to CustomTypeField holds because entry 1 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
        }
      };
    }

    @Override
    public String toString() {
      // Cached after the first call. The fields are final, so the text cannot go stale.
      if ($toString == null) {
        $toString = "Status{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Status) {
        Status that = (Status) o;
        // id and title use null-safe comparison. __typename does not need it.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With id and title both null and T standing for __typename.hashCode(): h = 1000003 ^ T,
      // then h = h * 1000003 ^ 0, then h = h * 1000003 ^ 0. int overflow wraps silently at each
      // multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no child mappers because Status contains no nested objects. It reads the three entries
     * in index order.
     */
    public static final class Mapper implements ResponseFieldMapper<Status> {
      @Override
      public Status map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        return new Status(__typename, id, title);
      }
    }
  }

  /**
   * Count wrapper from the products field. value is the aliased totalCount and may be null.
   */
  public static class ProductsCount {
    /**
     * Index 1 reads the response key value, the alias for totalCount in QUERY_DOCUMENT.
     * TotalSalesCount uses the same layout for orders.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("value", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ProductsCount(@NotNull String __typename, @Nullable Integer value) {
      // Only __typename is checked. A null count is stored as null, not as 0.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    public @Nullable Integer getValue() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt receives the boxed value, so a null count is written as null.
          writer.writeInt($responseFields[1], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProductsCount{"
          + "__typename=" + __typename + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProductsCount) {
        ProductsCount that = (ProductsCount) o;
        // A null value equals only another null value, so a reply with count null differs from one
        // with count 0.
        return this.__typename.equals(that.__typename)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For value 7: h = 1000003 ^ T with T the __typename hash, then h = h * 1000003 ^ 7, because
      // Integer.hashCode() is the int itself. A null value XORs 0, so null and 0 hash alike while
      // equals still tells them apart.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProductsCount> {
      @Override
      public ProductsCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt yields a boxed Integer that may be null, matching the nullable field.
        final Integer value = reader.readInt($responseFields[1]);
        return new ProductsCount(__typename, value);
      }
    }
  }

  /**
   * Logo image reference. Unlike most value classes here, url is required: its entry is marked
   * non-nullable and the constructor rejects a null url.
   */
  public static class Logo {
    /**
     * The size argument MEDIUM belongs to Result's logo entry. These two entries describe only the
     * fields inside the logo object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Logo(@NotNull String __typename, @NotNull String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A logo object whose url is null fails here, during mapping, rather than producing a Logo
      // without a url. A null logo object itself is still allowed in Result.
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // url is written as a plain string, matching the forString entry at index 1.
          writer.writeString($responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once from two final Strings and then reused.
        $toString = "Logo{"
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
      if (o instanceof Logo) {
        Logo that = (Logo) o;
        // url is compared without a null guard, since the constructor rejects null.
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two steps: h = (1000003 ^ T) * 1000003 ^ U, where T and U are the hashes of __typename and
      // url, with int wraparound on the multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Logo> {
      @Override
      public Logo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null url read here is rejected by the Logo constructor.
        final String url = reader.readString($responseFields[1]);
        return new Logo(__typename, url);
      }
    }
  }

  /**
   * Same structure as Logo, for the cover image, requested at size MEDIUM by Result's cover entry.
   * It is a separate type, so a Logo never equals a Cover even with the same __typename and url.
   */
  public static class Cover {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Cover(@NotNull String __typename, @NotNull String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // As with Logo, a null url in the cover object fails here while a null cover object stays
      // allowed.
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Order matters: index 0, then index 1, as the Mapper reads them.
          writer.writeString($responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached like the other value classes; the Cover prefix keeps it apart from Logo output.
        $toString = "Cover{"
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
      if (o instanceof Cover) {
        Cover that = (Cover) o;
        // The instanceof Cover test is what keeps Logo and Cover instances unequal.
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Logo and Cover with the same fields produce the same hash, which is allowed because equals
      // still separates them.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Cover> {
      @Override
      public Cover map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Mirrors Logo.Mapper, but builds a Cover.
        final String url = reader.readString($responseFields[1]);
        return new Cover(__typename, url);
      }
    }
  }

  /**
   * Two nullable decimal scores, read as boxed Doubles.
   */
  public static class VendorScore {
    /**
     * forDouble entries, so reads and writes use readDouble and writeDouble, and the values stay
     * Doubles that can be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("customerSatisfaction", "customerSatisfaction", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("shippingResponsibility", "shippingResponsibility", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Double customerSatisfaction;

    final @Nullable Double shippingResponsibility;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VendorScore(@NotNull String __typename, @Nullable Double customerSatisfaction,
        @Nullable Double shippingResponsibility) {
      // Neither score is required, so a reply with only __typename still builds a VendorScore.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.customerSatisfaction = customerSatisfaction;
      this.shippingResponsibility = shippingResponsibility;
    }

    public @Nullable Double getCustomerSatisfaction() {
      return this.customerSatisfaction;
    }

    public @Nullable Double getShippingResponsibility() {
      return this.shippingResponsibility;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null score is written as null, not as 0.0.
          writer.writeDouble($responseFields[1], customerSatisfaction);
          writer.writeDouble($responseFields[2], shippingResponsibility);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Doubles print through Double.toString, for example 4.5 or NaN.
        $toString = "VendorScore{"
          + "__typename=" + __typename + ", "
          + "customerSatisfaction=" + customerSatisfaction + ", "
          + "shippingResponsibility=" + shippingResponsibility
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VendorScore) {
        VendorScore that = (VendorScore) o;
        // Double.equals compares bit patterns, so two NaN scores count as equal and 0.0 differs
        // from -0.0, unlike the == operator.
        return this.__typename.equals(that.__typename)
         && ((this.customerSatisfaction == null) ? (that.customerSatisfaction == null) : this.customerSatisfaction.equals(that.customerSatisfaction))
         && ((this.shippingResponsibility == null) ? (that.shippingResponsibility == null) : this.shippingResponsibility.equals(that.shippingResponsibility));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Double.hashCode folds the 64-bit pattern into an int, consistent with Double.equals above,
      // so 0.0 and -0.0 may hash differently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (customerSatisfaction == null) ? 0 : customerSatisfaction.hashCode();
        h *= 1000003;
        h ^= (shippingResponsibility == null) ? 0 : shippingResponsibility.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<VendorScore> {
      @Override
      public VendorScore map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readDouble returns a boxed Double or null, stored without conversion.
        final Double customerSatisfaction = reader.readDouble($responseFields[1]);
        final Double shippingResponsibility = reader.readDouble($responseFields[2]);
        return new VendorScore(__typename, customerSatisfaction, shippingResponsibility);
      }
    }
  }

  /**
   * Account that owns the vendor. Besides __typename, id is required; the other seven fields may
   * be null.
   */
  public static class Owner {
    /**
     * Three entries are custom types: id as ID, username as USERNAMESCALAR and mobile as
     * MOBILESCALAR. All three are stored as Strings. avatar carries the size argument MEDIUM, and
     * id is the one entry besides index 0 marked non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("hashId", "hashId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("username", "username", null, true, CustomType.USERNAMESCALAR, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("avatar", "avatar", new UnmodifiableMapBuilder<String, Object>(1)
        .put("size", "MEDIUM")
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("mobile", "mobile", null, true, CustomType.MOBILESCALAR, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("unseenMessageCount", "unseenMessageCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("conversationRespondTime", "conversationRespondTime", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @Nullable String hashId;

    final @Nullable String username;

    final @Nullable String name;

    final @Nullable Avatar avatar;

    final @Nullable String mobile;

    final @Nullable Integer unseenMessageCount;

    final @Nullable String conversationRespondTime;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Nine positional arguments. The first five are all Strings, so a swapped call still compiles.
     */
    public Owner(@NotNull String __typename, @NotNull String id, @Nullable String hashId,
        @Nullable String username, @Nullable String name, @Nullable Avatar avatar,
        @Nullable String mobile, @Nullable Integer unseenMessageCount,
        @Nullable String conversationRespondTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // An owner object with a null id fails here with id == null, even though the owner object
      // itself is optional in Result.
      this.id = Utils.checkNotNull(id, "id == null");
      this.hashId = hashId;
      this.username = username;
      this.name = name;
      this.avatar = avatar;
      this.mobile = mobile;
      this.unseenMessageCount = unseenMessageCount;
      this.conversationRespondTime = conversationRespondTime;
    }

    public @NotNull String getId() {
      return this.id;
    }

    public @Nullable String getHashId() {
      return this.hashId;
    }

    public @Nullable String getUsername() {
      return this.username;
    }

    public @Nullable String getName() {
      return this.name;
    }

    public @Nullable Avatar getAvatar() {
      return this.avatar;
    }

    public @Nullable Integer getUnseenMessageCount() {
      return this.unseenMessageCount;
    }

    public @Nullable String getConversationRespondTime() {
      return this.conversationRespondTime;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Indices 1, 3 and 6 are the custom-type entries and need the cast. The other indices
          // use the plain writer for their type.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], hashId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], username);
          writer.writeString($responseFields[4], name);
          writer.writeObject($responseFields[5], avatar != null ? avatar.marshaller() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], mobile);
          writer.writeInt($responseFields[7], unseenMessageCount);
          writer.writeString($responseFields[8], conversationRespondTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the nested avatar through its own cached toString.
        $toString = "Owner{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "hashId=" + hashId + ", "
          + "username=" + username + ", "
          + "name=" + name + ", "
          + "avatar=" + avatar + ", "
          + "mobile=" + mobile + ", "
          + "unseenMessageCount=" + unseenMessageCount + ", "
          + "conversationRespondTime=" + conversationRespondTime
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Owner) {
        Owner that = (Owner) o;
        // id is compared without a null guard for the same reason as __typename: the constructor
        // rejects null for both.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.hashId == null) ? (that.hashId == null) : this.hashId.equals(that.hashId))
         && ((this.username == null) ? (that.username == null) : this.username.equals(that.username))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
         && ((this.mobile == null) ? (that.mobile == null) : this.mobile.equals(that.mobile))
         && ((this.unseenMessageCount == null) ? (that.unseenMessageCount == null) : this.unseenMessageCount.equals(that.unseenMessageCount))
         && ((this.conversationRespondTime == null) ? (that.conversationRespondTime == null) : this.conversationRespondTime.equals(that.conversationRespondTime));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Nine multiply-and-XOR steps. Only __typename and id skip the null test, because the
      // constructor guarantees them.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (hashId == null) ? 0 : hashId.hashCode();
        h *= 1000003;
        h ^= (username == null) ? 0 : username.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= (mobile == null) ? 0 : mobile.hashCode();
        h *= 1000003;
        h ^= (unseenMessageCount == null) ? 0 : unseenMessageCount.hashCode();
        h *= 1000003;
        h ^= (conversationRespondTime == null) ? 0 : conversationRespondTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns the Avatar mapper, since avatar is the only nested object inside Owner.
     */
    public static final class Mapper implements ResponseFieldMapper<Owner> {
      final Avatar.Mapper avatarFieldMapper = new Avatar.Mapper();

      @Override
      public Owner map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Custom reads here and at username and mobile below: the ID, USERNAMESCALAR and
        // MOBILESCALAR adapters must each yield a String for these assignments to succeed.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String hashId = reader.readString($responseFields[2]);
        final String username = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        // The avatar object goes through Avatar.Mapper, following the same nested-reader pattern
        // as Result's objects.
        final Avatar avatar = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Avatar>() {
          @Override
          public Avatar read(ResponseReader reader) {
            return avatarFieldMapper.map(reader);
          }
        });
        final String mobile = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final Integer unseenMessageCount = reader.readInt($responseFields[7]);
        final String conversationRespondTime = reader.readString($responseFields[8]);
        // Arguments follow the $responseFields order, as the constructor expects.
        return new Owner(__typename, id, hashId, username, name, avatar, mobile, unseenMessageCount, conversationRespondTime);
      }
    }
  }

  /**
   * The owner's avatar image at the MEDIUM size named in Owner's avatar entry. Same shape as Logo
   * and Cover, with url required.
   */
  public static class Avatar {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Avatar(@NotNull String __typename, @NotNull String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null url in an avatar object fails here while Owner is being mapped.
      this.url = Utils.checkNotNull(url, "url == null");
    }

    /**
     * Non-null by construction, so callers need no null check on the returned url.
     */
    public @NotNull String getUrl() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Written as a plain string at index 1, mirroring the Mapper read.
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
        Avatar that = (Avatar) o;
        // Both fields are guaranteed non-null, so no ternaries are needed.
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step hash as Logo and Cover; memoized after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Avatar> {
      @Override
      public Avatar map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null url read here is rejected by the Avatar constructor.
        final String url = reader.readString($responseFields[1]);
        return new Avatar(__typename, url);
      }
    }
  }

  /**
   * Count wrapper taken from the orders field under the alias totalSalesCount. It has the same
   * layout as ProductsCount but is a separate type, so the two never compare equal.
   */
  public static class TotalSalesCount {
    /**
     * Index 1 reads the response key value, aliased from totalCount inside orders in
     * QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("value", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TotalSalesCount(@NotNull String __typename, @Nullable Integer value) {
      // As with ProductsCount, a null count is kept as null rather than turned into 0.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    public @Nullable Integer getValue() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TotalSalesCount{"
          + "__typename=" + __typename + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalSalesCount) {
        TotalSalesCount that = (TotalSalesCount) o;
        // The instanceof TotalSalesCount test keeps this apart from a ProductsCount with the same
        // fields.
        return this.__typename.equals(that.__typename)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For value 12: h = (1000003 ^ T) * 1000003 ^ 12. A null value contributes 0 instead.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TotalSalesCount> {
      @Override
      public TotalSalesCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt may return null, which is stored as is.
        final Integer value = reader.readInt($responseFields[1]);
        return new TotalSalesCount(__typename, value);
      }
    }
  }

  /**
   * Second top-level result: whether the onboarding journey is finished, plus its step flags. It
   * is independent of result in Data.
   */
  public static class CheckJourneyStatus {
    /**
     * vendorOnBoard is a nested object with its own mapper. onBoarded is a nullable Boolean, so a
     * missing value stays null rather than becoming false.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("onBoarded", "onBoarded", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("vendorOnBoard", "vendorOnBoard", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Boolean onBoarded;

    final @Nullable VendorOnBoard vendorOnBoard;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CheckJourneyStatus(@NotNull String __typename, @Nullable Boolean onBoarded,
        @Nullable VendorOnBoard vendorOnBoard) {
      // Only __typename is checked. onBoarded and vendorOnBoard may both be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.onBoarded = onBoarded;
      this.vendorOnBoard = vendorOnBoard;
    }

    /**
     * Returns a boxed Boolean. Unboxing a null in a condition throws NullPointerException, so use
     * Boolean.TRUE.equals(...) when null is possible.
     */
    public @Nullable Boolean getOnBoarded() {
      return this.onBoarded;
    }

    public @Nullable VendorOnBoard getVendorOnBoard() {
      return this.vendorOnBoard;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], onBoarded);
          // A null vendorOnBoard is written as a null object. Otherwise its marshaller writes the
          // six flags and the reward.
          writer.writeObject($responseFields[2], vendorOnBoard != null ? vendorOnBoard.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The nested vendorOnBoard and its reward appear through their own cached toString.
        $toString = "CheckJourneyStatus{"
          + "__typename=" + __typename + ", "
          + "onBoarded=" + onBoarded + ", "
          + "vendorOnBoard=" + vendorOnBoard
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CheckJourneyStatus) {
        CheckJourneyStatus that = (CheckJourneyStatus) o;
        // Boolean.equals keeps null, true and false as three distinct states for onBoarded.
        return this.__typename.equals(that.__typename)
         && ((this.onBoarded == null) ? (that.onBoarded == null) : this.onBoarded.equals(that.onBoarded))
         && ((this.vendorOnBoard == null) ? (that.vendorOnBoard == null) : this.vendorOnBoard.equals(that.vendorOnBoard));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0, so the three
      // states of onBoarded give three different contributions.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (onBoarded == null) ? 0 : onBoarded.hashCode();
        h *= 1000003;
        h ^= (vendorOnBoard == null) ? 0 : vendorOnBoard.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the single VendorOnBoard mapper, reused across calls.
     */
    public static final class Mapper implements ResponseFieldMapper<CheckJourneyStatus> {
      final VendorOnBoard.Mapper vendorOnBoardFieldMapper = new VendorOnBoard.Mapper();

      @Override
      public CheckJourneyStatus map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean onBoarded = reader.readBoolean($responseFields[1]);
        // Read last, after __typename and onBoarded, in index order.
        final VendorOnBoard vendorOnBoard = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<VendorOnBoard>() {
          @Override
          public VendorOnBoard read(ResponseReader reader) {
            return vendorOnBoardFieldMapper.map(reader);
          }
        });
        return new CheckJourneyStatus(__typename, onBoarded, vendorOnBoard);
      }
    }
  }

  /**
   * Six nullable onboarding step flags plus an optional reward.
   */
  public static class VendorOnBoard {
    /**
     * Eight entries: __typename, six Booleans at indices 1 to 6 in query order, and the reward
     * object at index 7.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("addYourFirstProduct", "addYourFirstProduct", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("completeVendorInfo", "completeVendorInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("completeShippingSetting", "completeShippingSetting", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("completeProfile", "completeProfile", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("publishSocialPost", "publishSocialPost", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("inviteFriends", "inviteFriends", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("reward", "reward", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Boolean addYourFirstProduct;

    final @Nullable Boolean completeVendorInfo;

    final @Nullable Boolean completeShippingSetting;

    final @Nullable Boolean completeProfile;

    final @Nullable Boolean publishSocialPost;

    final @Nullable Boolean inviteFriends;

    final @Nullable Reward reward;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Six Boolean parameters in a row. Their order must follow $responseFields indices 1 to 6,
     * because a swap compiles and silently mislabels the flags.
     */
    public VendorOnBoard(@NotNull String __typename, @Nullable Boolean addYourFirstProduct,
        @Nullable Boolean completeVendorInfo, @Nullable Boolean completeShippingSetting,
        @Nullable Boolean completeProfile, @Nullable Boolean publishSocialPost,
        @Nullable Boolean inviteFriends, @Nullable Reward reward) {
      // Only __typename is enforced; any flag or the reward may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.addYourFirstProduct = addYourFirstProduct;
      this.completeVendorInfo = completeVendorInfo;
      this.completeShippingSetting = completeShippingSetting;
      this.completeProfile = completeProfile;
      this.publishSocialPost = publishSocialPost;
      this.inviteFriends = inviteFriends;
      this.reward = reward;
    }

    public @Nullable Boolean getAddYourFirstProduct() {
      return this.addYourFirstProduct;
    }

    public @Nullable Boolean getCompleteVendorInfo() {
      return this.completeVendorInfo;
    }

    public @Nullable Boolean getCompleteShippingSetting() {
      return this.completeShippingSetting;
    }

    public @Nullable Boolean getCompleteProfile() {
      return this.completeProfile;
    }

    public @Nullable Boolean getPublishSocialPost() {
      return this.publishSocialPost;
    }

    public @Nullable Boolean getInviteFriends() {
      return this.inviteFriends;
    }

    public @Nullable Reward getReward() {
      return this.reward;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes indices 0 to 7 in order. Each flag goes through writeBoolean, so null flags are
          // written as null.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], addYourFirstProduct);
          writer.writeBoolean($responseFields[2], completeVendorInfo);
          writer.writeBoolean($responseFields[3], completeShippingSetting);
          writer.writeBoolean($responseFields[4], completeProfile);
          writer.writeBoolean($responseFields[5], publishSocialPost);
          writer.writeBoolean($responseFields[6], inviteFriends);
          writer.writeObject($responseFields[7], reward != null ? reward.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VendorOnBoard{"
          + "__typename=" + __typename + ", "
          + "addYourFirstProduct=" + addYourFirstProduct + ", "
          + "completeVendorInfo=" + completeVendorInfo + ", "
          + "completeShippingSetting=" + completeShippingSetting + ", "
          + "completeProfile=" + completeProfile + ", "
          + "publishSocialPost=" + publishSocialPost + ", "
          + "inviteFriends=" + inviteFriends + ", "
          + "reward=" + reward
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VendorOnBoard) {
        VendorOnBoard that = (VendorOnBoard) o;
        // Seven null-safe comparisons follow the __typename check. A null flag differs from false.
        return this.__typename.equals(that.__typename)
         && ((this.addYourFirstProduct == null) ? (that.addYourFirstProduct == null) : this.addYourFirstProduct.equals(that.addYourFirstProduct))
         && ((this.completeVendorInfo == null) ? (that.completeVendorInfo == null) : this.completeVendorInfo.equals(that.completeVendorInfo))
         && ((this.completeShippingSetting == null) ? (that.completeShippingSetting == null) : this.completeShippingSetting.equals(that.completeShippingSetting))
         && ((this.completeProfile == null) ? (that.completeProfile == null) : this.completeProfile.equals(that.completeProfile))
         && ((this.publishSocialPost == null) ? (that.publishSocialPost == null) : this.publishSocialPost.equals(that.publishSocialPost))
         && ((this.inviteFriends == null) ? (that.inviteFriends == null) : this.inviteFriends.equals(that.inviteFriends))
         && ((this.reward == null) ? (that.reward == null) : this.reward.equals(that.reward));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With every flag true and reward null, each flag step does h = h * 1000003 ^ 1231 and the
      // last step XORs 0. A flag of false XORs 1237 instead, so changing a single flag changes the
      // hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (addYourFirstProduct == null) ? 0 : addYourFirstProduct.hashCode();
        h *= 1000003;
        h ^= (completeVendorInfo == null) ? 0 : completeVendorInfo.hashCode();
        h *= 1000003;
        h ^= (completeShippingSetting == null) ? 0 : completeShippingSetting.hashCode();
        h *= 1000003;
        h ^= (completeProfile == null) ? 0 : completeProfile.hashCode();
        h *= 1000003;
        h ^= (publishSocialPost == null) ? 0 : publishSocialPost.hashCode();
        h *= 1000003;
        h ^= (inviteFriends == null) ? 0 : inviteFriends.hashCode();
        h *= 1000003;
        h ^= (reward == null) ? 0 : reward.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the six flags in index order, then the reward through Reward.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<VendorOnBoard> {
      final Reward.Mapper rewardFieldMapper = new Reward.Mapper();

      @Override
      public VendorOnBoard map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean addYourFirstProduct = reader.readBoolean($responseFields[1]);
        final Boolean completeVendorInfo = reader.readBoolean($responseFields[2]);
        final Boolean completeShippingSetting = reader.readBoolean($responseFields[3]);
        final Boolean completeProfile = reader.readBoolean($responseFields[4]);
        final Boolean publishSocialPost = reader.readBoolean($responseFields[5]);
        final Boolean inviteFriends = reader.readBoolean($responseFields[6]);
        final Reward reward = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Reward>() {
          @Override
          public Reward read(ResponseReader reader) {
            return rewardFieldMapper.map(reader);
          }
        });
        // Arguments match the constructor's order, which is also the $responseFields order.
        return new VendorOnBoard(__typename, addYourFirstProduct, completeVendorInfo, completeShippingSetting, completeProfile, publishSocialPost, inviteFriends, reward);
      }
    }
  }

  /**
   * Reward with a nullable Integer state and an optional coupon. This class attaches no meaning to
   * particular state numbers.
   */
  public static class Reward {
    /**
     * state is read with forInt, and coupon is a nested object read through Coupon.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("state", "state", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("coupon", "coupon", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer state;

    final @Nullable Coupon coupon;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Reward(@NotNull String __typename, @Nullable Integer state, @Nullable Coupon coupon) {
      // Only __typename is required, so a reward with neither state nor coupon still builds.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.state = state;
      this.coupon = coupon;
    }

    /**
     * May return null. Compare with equals rather than == when checking a particular state value.
     */
    public @Nullable Integer getState() {
      return this.state;
    }

    public @Nullable Coupon getCoupon() {
      return this.coupon;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], state);
          // A null coupon is written as a null object. Otherwise Coupon's marshaller writes its
          // three fields.
          writer.writeObject($responseFields[2], coupon != null ? coupon.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Reward{"
          + "__typename=" + __typename + ", "
          + "state=" + state + ", "
          + "coupon=" + coupon
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Reward) {
        Reward that = (Reward) o;
        // state is compared with Integer.equals, so two equal values above the Integer cache range
        // still match.
        return this.__typename.equals(that.__typename)
         && ((this.state == null) ? (that.state == null) : this.state.equals(that.state))
         && ((this.coupon == null) ? (that.coupon == null) : this.coupon.equals(that.coupon));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For state 3 and a null coupon: h = (1000003 ^ T) * 1000003 ^ 3, then h = h * 1000003 ^ 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (state == null) ? 0 : state.hashCode();
        h *= 1000003;
        h ^= (coupon == null) ? 0 : coupon.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the Coupon mapper, the only nested object in Reward.
     */
    public static final class Mapper implements ResponseFieldMapper<Reward> {
      final Coupon.Mapper couponFieldMapper = new Coupon.Mapper();

      @Override
      public Reward map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer state = reader.readInt($responseFields[1]);
        // The coupon is read after state, following index order.
        final Coupon coupon = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Coupon>() {
          @Override
          public Coupon read(ResponseReader reader) {
            return couponFieldMapper.map(reader);
          }
        });
        return new Reward(__typename, state, coupon);
      }
    }
  }

  /**
   * Coupon with a display title and a code. The code is the COUPONCODESCALAR custom type, held as
   * a String.
   */
  public static class Coupon {
    /**
     * Index 2 is a custom-type entry, so it is read and written through the adapter for
     * COUPONCODESCALAR. Index 1 is a plain string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("code", "code", null, true, CustomType.COUPONCODESCALAR, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String title;

    final @Nullable String code;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Coupon(@NotNull String __typename, @Nullable String title, @Nullable String code) {
      // A null title or code is stored as given. Only __typename is enforced.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.code = code;
    }

    public @Nullable String getTitle() {
      return this.title;
    }

    public @Nullable String getCode() {
      return this.code;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          // The cast holds because entry 2 was built with forCustomType; title at index 1 is
          // written as a plain string.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], code);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Coupon{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "code=" + code
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Coupon) {
        Coupon that = (Coupon) o;
        // title and code use null-safe comparison, so a coupon with no code equals another only if
        // that one also has none.
        return this.__typename.equals(that.__typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three steps: h = (1000003 ^ T) * 1000003 ^ titleHash, then h = h * 1000003 ^ codeHash,
      // with 0 standing in for a null title or code.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Coupon> {
      @Override
      public Coupon map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        // The COUPONCODESCALAR adapter must yield a String, or this assignment throws
        // ClassCastException.
        final String code = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        // End of the mapping chain Data, CheckJourneyStatus, VendorOnBoard, Reward, Coupon. Each
        // level builds its object only after its children have been mapped.
        return new Coupon(__typename, title, code);
      }
    }
  }
}

/*
 * Carries a vendor's bank details as a GraphQL input object with three optional fields, and
 * serializes them through Apollo's InputFieldWriter. The Builder starts each field as absent and
 * switches it to defined when its setter is called. marshaller() writes only the defined fields,
 * and equals and the cached hashCode compare all three.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Vendor Financial info input
 */
public final class VendorFinancialInfoInput implements InputType {
  /**
   * Bank id
   */
  private final Input<String> bank;

  /**
   * Bank account owner name
   */
  private final Input<String> bankAccountOwner;

  /**
   * Sheba number
   */
  private final Input<String> shebaNumber;

  /**
   * Cached hash; the volatile flag below is set only after this value is stored.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  VendorFinancialInfoInput(Input<String> bank, Input<String> bankAccountOwner,
      Input<String> shebaNumber) {
    this.bank = bank;
    this.bankAccountOwner = bankAccountOwner;
    this.shebaNumber = shebaNumber;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VendorFinancialInfoInput) {
      VendorFinancialInfoInput that = (VendorFinancialInfoInput) o;
      // Compares the three Input wrappers; the Builder's absent() defaults keep them non-null.
      return this.bank.equals(that.bank)
       && this.bankAccountOwner.equals(that.bankAccountOwner)
       && this.shebaNumber.equals(that.shebaNumber);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Computes h = ((1 * 1000003 ^ bank) * 1000003 ^ bankAccountOwner) * 1000003 ^ shebaNumber
      // from the fields' hashes. Overflow wraps, and the result is stored once and then reused.
      int h = 1;
      h *= 1000003;
      h ^= bank.hashCode();
      h *= 1000003;
      h ^= bankAccountOwner.hashCode();
      h *= 1000003;
      h ^= shebaNumber.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // bank goes through the adapter for the ID custom scalar; the other two fields are written
        // as plain strings.
        if (bank.defined) {
          writer.writeCustom("bank", CustomType.ID, bank.value!=null ? bank.value : null);
        }
        if (bankAccountOwner.defined) {
          writer.writeString("bankAccountOwner", bankAccountOwner.value);
        }
        if (shebaNumber.defined) {
          writer.writeString("shebaNumber", shebaNumber.value);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * With no setter called, every field stays absent and marshal writes nothing.
     */
    private Input<String> bank = Input.absent();

    private Input<String> bankAccountOwner = Input.absent();

    private Input<String> shebaNumber = Input.absent();

    Builder() {
    }

    /**
     * Passing null still marks the field as defined, so it is sent as an explicit null.
     */
    public Builder bank(String bank) {
      this.bank = Input.<String>fromNullable(bank);
      return this;
    }

    public Builder bankAccountOwner(String bankAccountOwner) {
      this.bankAccountOwner = Input.<String>fromNullable(bankAccountOwner);
      return this;
    }

    /**
     * No field is required, so build() never throws.
     */
    public VendorFinancialInfoInput build() {
      return new VendorFinancialInfoInput(bank, bankAccountOwner, shebaNumber);
    }

    public Builder shebaNumber(String shebaNumber) {
      this.shebaNumber = Input.<String>fromNullable(shebaNumber);
      return this;
    }
  }
}

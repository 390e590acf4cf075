/*
 * Carries five values, a name, a mobile number, a numeric verification code, a password and a
 * rules-accepted flag, set once by the constructor and read through one getter each; nothing
 * changes them afterwards.
 */
package ir.bratera.bratera.data.model.userinput;

public class CreateUserInput {
    private String fullName;

    private String mobileNumber;

    private int verificationCode;

    private String password;

    private boolean userCreationRulesAccepted;

    /**
     * The verification code and the flag are primitives and cannot be null, unlike the three
     * strings, which are stored as given.
     */
    public CreateUserInput(String fullName, String mobileNumber ,int verificationCode , String password, boolean userCreationRulesAccepted) {
        this.fullName = fullName;
        this.mobileNumber = mobileNumber;
        this.verificationCode = verificationCode;
        this.password = password;
        this.userCreationRulesAccepted = userCreationRulesAccepted;
    }

    public boolean areUserCreationRulesAccepted() {
        return userCreationRulesAccepted;
    }

    public String getFullName() {
        return fullName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPassword() {
        return password;
    }

    public int getVerificationCode() {
        return verificationCode;
    }
}

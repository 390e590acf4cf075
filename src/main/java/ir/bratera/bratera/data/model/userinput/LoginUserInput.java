package ir.bratera.bratera.data.model.userinput;

/** What the sign-in form sends: the mobile number or username, and the password. */
public class LoginUserInput {
    private String mobileNumberOrUsername;

    private String password;

    public LoginUserInput(String mobileNumberOrUsername, String password) {
        this.mobileNumberOrUsername = mobileNumberOrUsername;
        this.password = password;
    }

    public String getMobileNumberOrUsername() {
        return mobileNumberOrUsername;
    }

    public String getPassword() {
        return password;
    }
}

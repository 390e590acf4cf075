package ir.bratera.bratera.data.model.userinput;

/**
 * The profile form as the user saved it: the gender is its id ("3265" the first choice, "3266" the
 * second) and the avatar the path of a newly picked picture, or null.
 */
public class EditProfileUserInput {
    private String mobileNumber;

    private String avatarFilePath;

    private String fullName;

    private String bio;

    private String gender;

    private String birthDate;

    public EditProfileUserInput(String mobileNumber, String avatarFilePath, String fullName, String bio, String gender, String birthDate) {
        this.mobileNumber = mobileNumber;
        this.avatarFilePath = avatarFilePath;
        this.fullName = fullName;
        this.bio = bio;
        this.gender = gender;
        this.birthDate = birthDate;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getAvatarFilePath() {
        return avatarFilePath;
    }

    public String getFullName() {
        return fullName;
    }

    public String getBio() {
        return bio;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthDate() {
        return birthDate;
    }
}

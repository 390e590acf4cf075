/*
 * Carries one survey answer as a GraphQL input object: a required question ID plus optional free
 * text, selected option IDs and photo IDs. The nested Builder gathers the values, and build()
 * enforces the ID. marshaller() writes the ID, each selected option and each photo through the ID
 * custom type, and writes the text as a plain string. Optional fields are wrapped in Input, so an
 * unset field is left out while an explicit null is sent as null. Fields are final, and the hash
 * is computed once and then cached.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SurveyQuestionInput implements InputType {
    @NotNull
    private final String id;

    private final Input<String> text;

    private final Input<List<String>> selectedOptions;

    private final Input<List<String>> photos;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    SurveyQuestionInput(@NotNull String id, Input<String> text,
                        Input<List<String>> selectedOptions, Input<List<String>> photos) {
        this.id = id;
        this.text = text;
        this.selectedOptions = selectedOptions;
        this.photos = photos;
    }

    @NotNull
    public String id() {
        return this.id;
    }

    @Nullable
    public String text() {
        return this.text.value;
    }

    @Nullable
    public List<String> selectedOptions() {
        // Returns null whether the list was never set or was set to null.
        return this.selectedOptions.value;
    }

    @Nullable
    public List<String> photos() {
        return this.photos.value;
    }

    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            public void marshal(InputFieldWriter writer) throws IOException {
                // id is written as the ID custom scalar rather than as a plain string, and it is
                // never skipped.
                writer.writeCustom("id", CustomType.ID, SurveyQuestionInput.this.id);
                if (SurveyQuestionInput.this.text.defined) {
                    writer.writeString("text", (String) SurveyQuestionInput.this.text.value);
                }
                if (SurveyQuestionInput.this.selectedOptions.defined) {
                    // A defined null list is written as null by passing a null ListWriter.
                    // Otherwise the anonymous writer reads the list only when writeList invokes
                    // it, so the list contents at marshal time are what get sent.
                    writer.writeList("selectedOptions", (SurveyQuestionInput.this.selectedOptions
                            .value != null) ? new InputFieldWriter.ListWriter() {

                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // Each option string is written as an ID, one list item each, in list
                            // order.
                            for (String $item : (List<String>) SurveyQuestionInput.this.selectedOptions.value)
                                listItemWriter.writeCustom(CustomType.ID, $item);
                        }
                    } : null);
                }
                // Follows the same rule as selectedOptions: the list is omitted when absent,
                // written as null when set to null, and otherwise each photo is written as an ID.
                if (SurveyQuestionInput.this.photos.defined)
                    writer.writeList("photos", (SurveyQuestionInput.this.photos
                            .value != null) ? new InputFieldWriter.ListWriter() {

                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $item : (List<String>) SurveyQuestionInput.this.photos.value)
                                listItemWriter.writeCustom(CustomType.ID, $item);
                        }
                    } : null);
            }
        };
    }

    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof SurveyQuestionInput) {
            SurveyQuestionInput that = (SurveyQuestionInput)o;
            // Compares id by value and the three optional fields through their Input wrappers.
            return (this.id.equals(that.id) && this.text.equals(that.text) &&
                    this.selectedOptions.equals(that.selectedOptions) && this.photos.equals(that.photos));
        }
        return false;
    }

    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Example order: h = 1000003, XOR id's hash, multiply by 1000003, XOR text's hash,
            // then the same for selectedOptions and photos. Changing the order changes every hash
            // value.
            int h = 1;
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= this.text.hashCode();
            h *= 1000003;
            h ^= this.selectedOptions.hashCode();
            h *= 1000003;
            h ^= this.photos.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        @NotNull
        private String id;

        private Input<String> text = Input.absent();

        private Input<List<String>> selectedOptions = Input.absent();

        private Input<List<String>> photos = Input.absent();

        Builder() {}

        /**
         * There is no null check here, so a null id is caught only by build().
         */
        public Builder id(@NotNull String id) {
            this.id = id;
            return this;
        }

        public Builder text(@Nullable String text) {
            this.text = Input.fromNullable(text);
            return this;
        }

        public Builder textInput(@NotNull Input<String> text) {
            this.text = Utils.<Input<String>>checkNotNull(text, "text == null");
            return this;
        }

        /**
         * Passing null sends an explicit null list, and passing an empty list sends an empty
         * array, since the writer then writes no items.
         */
        public Builder selectedOptions(@Nullable List<String> selectedOptions) {
            this.selectedOptions = Input.fromNullable(selectedOptions);
            return this;
        }

        /**
         * Pass Input.absent() here to drop a previously set list from the request.
         */
        public Builder selectedOptionsInput(@NotNull Input<List<String>> selectedOptions) {
            this.selectedOptions = Utils.<Input<List<String>>>checkNotNull(selectedOptions, "selectedOptions == null");
            return this;
        }

        public Builder photos(@Nullable List<String> photos) {
            this.photos = Input.fromNullable(photos);
            return this;
        }

        public Builder photosInput(@NotNull Input<List<String>> photos) {
            this.photos = Utils.<Input<List<String>>>checkNotNull(photos, "photos == null");
            return this;
        }

        public SurveyQuestionInput build() {
            // Only id is required; text, selectedOptions and photos start absent and may stay
            // unset.
            Utils.checkNotNull(this.id, "id == null");
            return new SurveyQuestionInput(this.id, this.text, this.selectedOptions, this.photos);
        }
    }
}

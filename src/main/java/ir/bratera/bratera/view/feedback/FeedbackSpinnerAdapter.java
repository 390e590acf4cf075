/*
 * Adapts the survey options for the subject spinner, with an extra hint row at position 0 that
 * reads "choose subject" in grey and maps to no option. Rows at positions 1 and up show option
 * position - 1, so getItem, getView and getDropDownView all apply the same offset. The list is
 * kept in its own field instead of being handed to ArrayAdapter, which is why getCount and getItem
 * are overridden.
 */
package ir.bratera.bratera.view.feedback;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ir.bratera.bratera.R;
import ir.bratera.graphql.GetSurveyQuery;

import java.util.List;

public class FeedbackSpinnerAdapter extends ArrayAdapter<GetSurveyQuery.Option> {
    private List<GetSurveyQuery.Option> optionList;
    /**
     * Text colours of the first inflated drop-down row, kept so recycled rows that last showed the
     * grey hint can be restored for real options.
     */
    private ColorStateList defaultTextColors;

    public FeedbackSpinnerAdapter(Context context, List<GetSurveyQuery.Option> options) {
        super(context, R.layout.feedback_spinner_row);
        optionList = options;
    }

    // One extra row at position 0 for the "choose subject" hint
    @Override
    public int getCount() {
        return optionList.size() + 1;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.feedback_spinner_row, parent, false);
            if (defaultTextColors == null)
                defaultTextColors = ((TextView) view).getTextColors();
            setText(((TextView) view), position);
        } else setText(((TextView) view), position);

        if (position == 0)
            ((TextView) view).setTextColor(getContext().getResources()
                    .getColor(R.color.grey1));
        else if (defaultTextColors != null)
            ((TextView) view).setTextColor(defaultTextColors);

        return view;
    }

    @NonNull
    @Override
    public View getView(int position, View view, @NonNull ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.feedback_spinner_row, parent, false);
            setText(((TextView) view), position);
        } else setText(((TextView) view), position);

        if (position == 0)
            ((TextView) view).setTextColor(getContext().getResources()
                    .getColor(R.color.grey1));
        return view;
    }

    @Override
    public GetSurveyQuery.Option getItem(int position) {
        // Size 3 maps positions 1..3 to indices 0..2; position 0 and anything past the size return
        // null.
        if (position > 0 && optionList.size() >= position) {
            return optionList.get(position - 1);
        }
        return null;
    }

    private void setText(TextView textView, int position) {
        if (position == 0) {
            if (textView.getContext() != null) {
                textView.setText(textView.getContext().getString(R.string.choose_subject));
            }
        } else {
            // Assumes position lies within 1..size, which holds for positions up to getCount() -
            // 1.
            textView.setText(optionList.get(position - 1).getText());
        }
    }
}

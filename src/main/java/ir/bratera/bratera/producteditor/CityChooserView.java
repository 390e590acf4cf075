/*
 * A token-entry text field for choosing cities, where each selected CityChooserItem is shown as an
 * inflated text chip labelled with its city title. Typed text that matches no suggestion produces
 * no token.
 */
package ir.bratera.bratera.producteditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tokenautocomplete.TokenCompleteTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.CityChooserItem;

public class CityChooserView extends TokenCompleteTextView<CityChooserItem> {
    public CityChooserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View getViewForObject(CityChooserItem cityChooserItem) {
        // The chip is inflated with no parent, so it gets no layout params from a container.
        TextView tvToken = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_city_token_view, null);
        tvToken.setText(cityChooserItem.getCityTitle());
        return tvToken;
    }

    @Override
    public boolean shouldIgnoreToken(CityChooserItem cityChooserItem) {
        // This relies on CityChooserItem equality. An item equal to one already among the tokens
        // is ignored, so the same city is not added twice.
        return getObjects().contains(cityChooserItem);
    }

    @Override
    protected CityChooserItem defaultObject(String completionText) {
        // Returning null means free text that matches no item does not become a token.
        return null;
    }
}

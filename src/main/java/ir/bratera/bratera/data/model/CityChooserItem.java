/*
 * Holds a city id, a province title and a city title, all fixed at construction; toString returns
 * only the city title.
 */
package ir.bratera.bratera.data.model;

import java.io.Serializable;

public class CityChooserItem implements Serializable {
    private String cityId;
    private String provinceTitle;
    private String cityTitle;

    public CityChooserItem(String cityId, String provinceTitle, String cityTitle) {
        this.cityId = cityId;
        this.provinceTitle = provinceTitle;
        this.cityTitle = cityTitle;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityTitle() {
        return cityTitle;
    }

    public String getProvinceTitle() {
        return provinceTitle;
    }

    /**
     * Any view that renders items through toString, such as an ArrayAdapter, therefore shows the
     * city title without the province.
     */
    @Override
    public String toString() {
        return cityTitle;
    }
}

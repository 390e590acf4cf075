/*
 * Pairs a display title with a GraphQL Sort built in the constructor from a field name and a
 * direction; neither can be changed afterwards.
 */
package ir.bratera.bratera.customview.bottomsheet.filter.model;

import java.io.Serializable;

public class Sort implements Serializable{

    private ir.bratera.graphql.type.Sort sort;
    private String title;

    public Sort(String title,String field, String dir){
        createSort(field,dir);
        this.title = title;
    }

    /**
     * Passes field and dir to the builder unchanged and stores the built Sort in the sort field.
     */
    private void createSort(String field,String dir) {
        ir.bratera.graphql.type.Sort.Builder builder = ir.bratera.graphql.type.Sort.builder();
        builder.field(field);
        builder.dir(dir);
        sort = builder.build();
    }

    public ir.bratera.graphql.type.Sort getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }
}

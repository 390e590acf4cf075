/*
 * Groups a titled list of selectable values under an optional Type. It carries no Gson
 * annotations, so its instances are built in code rather than parsed from JSON.
 */
package ir.bratera.bratera.product.data.model

data class VariationModel(
    val id : Int,
    val title : String,
    val type : Type?,
    val values: List<Value>
){

    enum class Type(val str: String){
        COLOR("color"),
        /**
         * SIZE matches the key "text", so get("text") and an unknown key such as "image" both give
         * SIZE.
         */
        SIZE("text");
        companion object{
            // Anything other than the color key falls back to SIZE
            fun get(name : String) : Type {
                if (name == COLOR.str) return COLOR
                if (name == SIZE.str) return SIZE
                return SIZE
            }
        }
    }

    /**
     * Each value repeats its own type; stock, price and primaryPrice default to 0 when they are
     * not given.
     */
    data class Value(
        val id : Int ,
        val title: String,
        val value: String,
        val type : Type?,
        val stock: Int = 0,
        val price: Long = 0,
        val primaryPrice: Long = 0
    )

}

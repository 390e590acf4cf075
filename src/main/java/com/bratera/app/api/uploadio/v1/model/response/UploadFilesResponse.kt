/*
 * Gson model of an upload reply: optional data block holding a nullable list of files, each with
 * id and optional url.
 */
package com.bratera.app.api.uploadio.v1.model.response

import com.google.gson.annotations.SerializedName

data class UploadFilesResponse(
    @SerializedName("data")
    val data: Data? = null
){
    data class Data(
        @SerializedName("files")
        val files: List<File?>? = null
    ){
        data class File(
            @SerializedName("id")
            val id:Int,
            @SerializedName("url")
            val url:String? = null
        )
    }
}

/*
 * Answers media-store queries from an in-memory SQLite database so the picker can read images and
 * videos without a device store. onCreate creates one table for images and one for video. Every
 * call chooses its table by whether the URI path contains "video". A numeric last path segment
 * turns a query into a lookup by _id. insert returns URIs of that form, so a URI from insert can
 * be queried back.
 */
package com.bratera.app.feature.mediapicker

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

/**
 * The device's media store (authority "media") for the tests: images and videos in in-memory SQLite tables with the
 * columns the picker reads. A row's bytes are registered with Robolectric's content resolver by the test.
 */
class FakeMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // With a null path, SQLiteDatabase.create opens an in-memory database, so rows last only
        // as long as this provider.
        db = SQLiteDatabase.create(null)
        for (table in listOf("images", "video")) {
            db.execSQL(
                "CREATE TABLE $table (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, mime_type TEXT, " +
                    "bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER)"
            )
        }
        return true
    }

    private fun table(uri: Uri) = if (uri.pathSegments.contains("video")) "video" else "images"

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val id = uri.lastPathSegment?.toLongOrNull()
        // Empty selection strings and empty argument arrays are passed on as null, so SQLite gets
        // no empty WHERE clause or argument list.
        return if (id != null) db.query(table(uri), projection, "_id = ?", arrayOf(id.toString()), null, null, null)
        else db.query(table(uri), projection, selection?.ifEmpty { null }, selectionArgs?.ifEmpty { null }, null, null, sortOrder)
    }

    /**
     * The new row id is appended to the given URI: inserting the first image into the images URI
     * gives that URI with "/1", which query then resolves by id.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert(table(uri), null, values))

    /**
     * Reads mime_type from the first matching row, which for an id URI is that row, and gives null
     * when no row matches.
     */
    override fun getType(uri: Uri): String? =
        query(uri, arrayOf("mime_type"), null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }

    /**
     * update and delete change nothing and report zero rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
}

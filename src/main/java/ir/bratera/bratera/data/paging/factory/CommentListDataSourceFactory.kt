/*
 * Each create() builds a new CommentListDataSource for the same repository and uri, keeps it as
 * the current one and posts it to dataSource, so observers can reach whichever source is live.
 */
package ir.bratera.bratera.data.paging.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import ir.bratera.bratera.data.model.entity.Comment
import ir.bratera.bratera.data.paging.datasource.CommentListDataSource
import ir.bratera.bratera.data.repository.CommentRepository

/** Makes the data sources of the comment list and publishes the current one. */
class CommentListDataSourceFactory(
    private val repository: CommentRepository,
    private val uri: String
) : DataSource.Factory<Int, Comment>() {

    private var currentDataSource: CommentListDataSource? = null
    val dataSource = MutableLiveData<CommentListDataSource>()

    override fun create(): DataSource<Int, Comment> {
        currentDataSource = CommentListDataSource(repository, uri)
        dataSource.postValue(currentDataSource)
        return currentDataSource!!
    }

    /**
     * Does nothing before the first create(), when there is no source to invalidate.
     */
    fun reFetch() {
        currentDataSource?.invalidate()
    }
}

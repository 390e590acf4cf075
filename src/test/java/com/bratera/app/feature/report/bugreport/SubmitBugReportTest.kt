/*
 * Checks that the report view model first uploads each attached file and then submits the
 * feedback, with the file id the upload returned in file_ids. viewModel() builds the feedback and
 * upload data sources over one TestNetwork Retrofit and saves a token in that network's store. The
 * test points both hosts at different path prefixes of one MockWebServer, so the two requests can
 * be told apart by path. The two responses are enqueued in the expected order: upload first, then
 * submit.
 */
package com.bratera.app.feature.report.bugreport

import android.app.Application
import com.bratera.app.api.feedback.di.FeedbackDIModule
import com.bratera.app.api.feedback.source.FeedbackApiDataSourceImpl
import com.bratera.app.api.feedback.v1.model.request.SubmitFeedbackRequestModel
import com.bratera.app.api.uploadio.di.UploadioDIModule
import com.bratera.app.api.uploadio.source.UploadioApiDataSourceImpl
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.report.bugreport.data.repository.ReportRepositoryImpl
import com.bratera.app.feature.report.bugreport.domain.usecase.ReportUseCase
import com.bratera.app.feature.report.bugreport.peresntation.ui.Type
import com.bratera.app.feature.report.bugreport.peresntation.viewmodel.ReportAndSuggestViewModel
import com.bratera.app.network.BaseHosts
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.TestNetwork
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubmitBugReportTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = server.shutdown()

    private fun viewModel(): ReportAndSuggestViewModel {
        val network = TestNetwork(context)
        val feedback = FeedbackDIModule()
        val uploadio = UploadioDIModule()
        val repository = ReportRepositoryImpl(
            feedback.provideFeedbackApiDataSource(FeedbackApiDataSourceImpl(feedback.provideFeedbackApiV1Service(network.retrofit))),
            uploadio.provideUploadioApiDataSource(UploadioApiDataSourceImpl(uploadio.provideUploadioApiV1Service(network.retrofit)))
        )
        // a signed-in seller: the screenshot upload needs the access token
        network.tokenStore.saveToken(AuthToken("at-1", "rt-1"))
        return ReportAndSuggestViewModel(ReportUseCase(repository), network.tokenStore)
    }

    @Test
    fun `a bug report uploads its screenshot, then submits the answers with the uploaded file id`() = runBlocking {
        server.start()
        // trimEnd('/') strips any trailing slash from the prefix. The asserted path
        // "/feedback/api_v1.0/…" shows the endpoint path being added after this prefix.
        BaseHosts.feedbackHost = server.url("/feedback").toString().trimEnd('/')
        BaseHosts.uploadioHost = server.url("/uploadio").toString().trimEnd('/')
        // Three bytes are enough here, because only the upload body's "feedback.photo" part name
        // is checked, not the image.
        val screenshot = File.createTempFile("shot", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The upload answers with id 77, and that id has to reappear as the first entry of
        // file_ids in the submit body.
        server.enqueue(MockResponse().setBody("""{"data":{"files":[{"id":77,"url":"https://cdn/77.jpg"}]}}"""))
        server.enqueue(MockResponse().setBody("""{"result":true}"""))

        // fileIds starts out empty, so the 77 in the submitted body can only come from the upload
        // response.
        val request = SubmitFeedbackRequestModel(
            clientName = "customer",
            feedback = listOf(SubmitFeedbackRequestModel.Feedback(4, "the app closes on checkout")),
            fileIds = ArrayList(),
            sectionId = 9,
            typeId = Type.REPORT_PROBLEM.id
        )
        val result = viewModel().submitFeedBack(request to listOf(screenshot))

        // The upload request arrives first, which shows the upload finishes before the submit
        // starts.
        val upload = server.takeRequest()
        assertEquals("/uploadio/api_v1.0/store-file", upload.path)
        assertTrue(upload.body.readUtf8().contains("feedback.photo"))
        val submit = server.takeRequest()
        assertEquals("/feedback/api_v1.0/feedback/submit", submit.path)
        assertEquals("Bearer at-1", submit.getHeader("Authorization"))
        val body = JSONObject(submit.body.readUtf8())
        assertEquals(77, body.getJSONArray("file_ids").getInt(0))
        assertEquals("the app closes on checkout", body.getJSONArray("feedback").getJSONObject(0).getString("text"))
        assertEquals(Type.REPORT_PROBLEM.id, body.getInt("type_id"))
        // The result is a DataWrapper.Success whose data is the decoded {"result":true} response.
        assertEquals(true, ((result as DataWrapper.Success<*>).data as com.bratera.app.api.feedback.v1.model.response.SubmitFeedbackResponseModel).result)
    }
}

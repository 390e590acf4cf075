/*
 * Shows a vendor survey one question at a time and collects the answers. init builds the
 * repositories and two view models, then observes questionsLiveData to draw the current question
 * as checkboxes or as a radio group. Each register click stores an answer in results and moves on
 * through moveToNext. After the last question, the answers are sent if any option was chosen;
 * otherwise the activity finishes OK. Both finishing paths first update the signup journey state,
 * and the screen closes only when that call succeeds.
 */
package ir.bratera.bratera.question.presentation.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.R
import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.common.base.RefactorBaseActivity
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.databinding.ActivityQuestionsBinding
import ir.bratera.bratera.question.data.QuestionRepositoryImpl
import ir.bratera.bratera.question.presentation.viewModel.QuestionViewModel
import ir.bratera.bratera.question.presentation.viewModel.QuestionViewModelFactory
import ir.bratera.bratera.signupjourney.presention.vm.SignupJourneyViewModel
import ir.bratera.bratera.signupjourney.presention.widget.CaptionToolbarView
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.graphql.SurveyQuery
import ir.bratera.graphql.type.SurveyQuestionInput

@AndroidEntryPoint(RefactorBaseActivity::class)
class QuestionsActivity : Hilt_QuestionsActivity<ActivityQuestionsBinding>() {

    /**
     * Position of the question on screen. Only moveToNext advances it and nothing resets it, so a
     * list that is delivered again resumes at the same question.
     */
    private var index = 0
    private lateinit var questionViewModel: QuestionViewModel
    private lateinit var signupJourneyViewModel: SignupJourneyViewModel
    /**
     * Answers in click order, one entry per register click. They are sent together after the last
     * question.
     */
    private val results: MutableList<SurveyQuestionInput> = ArrayList()
    
    /**
     * Example: with 3 questions, clicks at index 0 and 1 advance to 1 and 2. The click at index 2
     * takes the else branch and ends the survey.
     */
    private fun moveToNext(questions: List<SurveyQuery.Question>) {
        if (index < questions.size - 1) {
            index++
            showQuestion(
                questions
            )
        } else {
            // Submit only when at least one answered question has a selected option
            var isSelected = false
            for (value in results) {
                if (value.selectedOptions() != null && value.selectedOptions()!!.isNotEmpty()) {
                    isSelected = true
                }
            }
            // A successful send leads to returnOK through the result observer set up in init. If
            // every entry has an empty selection, nothing is sent.
            if (isSelected) {
                questionViewModel.sendQuestionResult(results)
                // index still points at the last question, so that question's id is logged.
                logEvent("questionLastClicked", questions[index].id)
            } else {
                returnOK()
            }
        }
    }

    /**
     * Shows the progress bar while the journey state is updated. The activity finishes with
     * RESULT_CANCELED only on success; on an error it handles the exception and stays open.
     */
    private fun returnCanceled() {
        questionViewModel.progressBar.value = true
        signupJourneyViewModel.setVendorSignUpJourneyStateQuestions()
            .observe(this) { dataWrapper ->
                questionViewModel.progressBar.value=false
                if (!dataWrapper.hasException()) {
                    val resultIntent = Intent()
                    setResult(RESULT_CANCELED, resultIntent)
                    finish()
                } else {
                    val unknownApiException = dataWrapper.exception!!
                    handleApiException(unknownApiException)
                }
            }
    }

    /**
     * Same flow as returnCanceled but finishes with RESULT_OK. It is reached by reject, by an
     * empty question list, by ending without any selection, and after a successful send.
     */
    private fun returnOK() {
        questionViewModel.progressBar.value = true
        signupJourneyViewModel.setVendorSignUpJourneyStateQuestions()
            .observe(this) { dataWrapper ->
                questionViewModel.progressBar.value=false
                if (!dataWrapper.hasException()) {
                    val resultIntent = Intent()
                    setResult(RESULT_OK, resultIntent)
                    finish()
                } else {
                    val unknownApiException = dataWrapper.exception!!
                    handleApiException(unknownApiException)
                }
            }
    }

    @SuppressLint("SetTextI18n")
    private fun showQuestion(questions: List<SurveyQuery.Question>) {
        // An empty list ends the survey at once as OK instead of indexing questions[0].
        if (questions.isEmpty()) {
            returnOK()
            return
        }
        // Removes the previous question's controls so only the current options are shown.
        binding.layoutSurvey.removeAllViews()

        binding.textQuestionSubject.text = questions[index].text
        // isMultiSelect and options are asserted non-null, so a null from the server throws here.
        if (questions[index].isMultiSelect!!) {
            val layoutSurvey = ArrayList<CheckBox>()
            for (entry in questions[index].options!!) {
                val checkBox = CheckBox(this)
                // Option ids become view ids and are read back as strings for the answer, so they
                // must parse as Int. For example, option "12" becomes view id 12 and is sent back
                // as "12".
                checkBox.id = entry.id!!.toInt()
                checkBox.text = entry.text
                checkBox.textSize = 16f
                checkBox.setPadding(0, 24, 0, 24)
                checkBox.typeface = ResourcesCompat.getFont(this, R.font.iran_sans_mobile_light)
                layoutSurvey.add(checkBox)
                binding.layoutSurvey.addView(checkBox)
            }
            // The listener is replaced on every showQuestion call, so each click records an answer
            // only for the question on screen.
            binding.buttonFragmentQuestionRegister.setOnClickListener {
                val selectedId = ArrayList<String>()
                for (checkBox in layoutSurvey) {
                    if (checkBox.isChecked) {
                        selectedId.add(checkBox.id.toString())
                    }
                }

                val question = SurveyQuestionInput.builder()
                question.id(questions[index].id!!)
                question.selectedOptions(selectedId)
                // Added even when no box is checked, so a skipped question gives an entry with an
                // empty selection.
                results.add(question.build())

                moveToNext(
                    questions
                )
            }
        } else {
            // A RadioGroup keeps at most one button checked, which gives single-choice behaviour.
            val radioGroup = RadioGroup(this)
            for (entry in questions[index].options!!) {
                val radioButton = RadioButton(this)
                radioButton.id = entry.id!!.toInt()
                radioButton.text = entry.text
                radioButton.textSize = 16f
                radioButton.setPadding(0, 24, 0, 24)
                radioGroup.removeView(radioButton)
                radioGroup.addView(radioButton)
            }
            binding.layoutSurvey.removeView(radioGroup)
            binding.layoutSurvey.addView(radioGroup)
            binding.buttonFragmentQuestionRegister.setOnClickListener {
                val question = SurveyQuestionInput.builder()

                val selectedId = ArrayList<String>()
                // The value -1 means nothing is chosen; the answer then carries an empty list, the
                // same as an unchecked multi-select question.
                if (radioGroup.checkedRadioButtonId != -1) {
                    selectedId.add(radioGroup.checkedRadioButtonId.toString())
                }

                question.id(questions[index].id!!)
                question.selectedOptions(selectedId)
                results.add(question.build())
                moveToNext(questions)
            }
        }
    }

    /**
     * Wires the repository chain by hand and registers every observer and click listener. It is
     * called once from onCreate, after super.onCreate.
     */
    fun init() {
        val webApi = WebApi.getInstance()
        val prefs = UserSessionSharedPrefs(this)
        val authFetcher = AuthFetcher(prefs)
        val vendorEndpoint = RetrofitBuilder.getVendorEndpoint()
        val vendorFetcher = VendorFetcher(vendorEndpoint, prefs)
        val sessionRepository = UserSessionRepository(authFetcher, vendorFetcher, prefs)
        val repository = QuestionRepositoryImpl(webApi, sessionRepository)
        // SignupJourneyViewModel uses the default factory. QuestionViewModel needs its factory so
        // it can receive the repository.
        signupJourneyViewModel = ViewModelProvider(this).get(SignupJourneyViewModel::class.java)
        questionViewModel = ViewModelProvider(
            this,
            QuestionViewModelFactory(repository)
        ).get(QuestionViewModel::class.java)

        questionViewModel.progressBar.observe(this) { bool: Boolean ->
            binding.progressBar.visibility=if (bool)View.VISIBLE else View.GONE
        }
        // Each emitted list redraws the question at the current index.
        questionViewModel.questionsLiveData.observe(this) { questions ->
            showQuestion(
                questions
            )
        }
        questionViewModel.errorLiveData.observe(this) { unknownApiException ->
            handleApiException(
                unknownApiException
            )
        }
        // A false result is reported as an UnknownApiException, and the activity stays open.
        questionViewModel.result.observe(this) { result ->
            if (result) {
                returnOK()
            } else {
                handleApiException(UnknownApiException())
            }
        }
        // Toolbar back cancels the survey the same way as system back. It logs the vendor id from
        // the session repository built above.
        binding.ctv.setOnBackClickListener(object : CaptionToolbarView.OnBackClickListener {
            override fun onBackClick() {
                returnCanceled()
                logEvent("questionCancelClicked", sessionRepository.vendorId)

            }
        })
        // Reject skips the survey but still finishes with RESULT_OK, not canceled.
        binding.buttonFragmentQuestionReject.setOnClickListener {
            returnOK()
        }
    }

    /**
     * super is not called, so the activity closes only when the journey-state update in
     * returnCanceled succeeds.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        returnCanceled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        init()
    }

    /**
     * Inflates the layout binding that the rest of the class reads as binding.
     */
    override fun bindView(): ActivityQuestionsBinding {
        return ActivityQuestionsBinding.inflate(layoutInflater)
    }

}

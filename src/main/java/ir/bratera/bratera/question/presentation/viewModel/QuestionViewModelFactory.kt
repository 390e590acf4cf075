package ir.bratera.bratera.question.presentation.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ir.bratera.bratera.question.domain.repository.QuestionRepository

/**
 * Hands the repository to QuestionViewModel, which has no no-argument constructor.
 */
class QuestionViewModelFactory(private val repository: QuestionRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = QuestionViewModel(repository) as T
}

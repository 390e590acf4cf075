package com.bratera.app.uikit.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratera.app.uikit.databinding.FragmentComplexBinding
import com.bratera.app.uikit.preview.component.ProductCardPreviewAdapter

/**
 * The product card page of the preview: one vertical card, then a horizontal row of sample cards.
 * Both fill themselves with sample data.
 */
class ComplexComponentFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentComplexBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = ProductCardPreviewAdapter()
        return binding.root
    }
}

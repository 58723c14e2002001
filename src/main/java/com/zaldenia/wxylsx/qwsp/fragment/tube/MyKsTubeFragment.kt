package com.zaldenia.wxylsx.qwsp.fragment.tube

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kwad.sdk.api.tube.KSTubeParam
import com.zaldenia.wxylsx.qwsp.activity.tube.KsTubeDetailActivity
import com.zaldenia.wxylsx.qwsp.adapter.tube.MyKsTubeRvAdapter
import com.zaldenia.wxylsx.qwsp.bean.MyKsTubeData
import com.zaldenia.wxylsx.qwsp.databinding.FragmentMyKsTubeBinding
import com.zaldenia.wxylsx.qwsp.mediation.ks.KSSdkInitUtil

/**
 * 短剧: the content SDK's playlet channels in a list (each row previews its channel through
 * TubeMoreFragment); a tap on a row opens the channel in KsTubeDetailActivity.
 */
class MyKsTubeFragment : Fragment() {
    private var binding: FragmentMyKsTubeBinding? = null
    private var rvAdapter: MyKsTubeRvAdapter? = null

    companion object {
        /**
         * With autoPlayNext the page plays on from episode to episode (the detail page); without it
         * (the list's previews) it stays on the episode it shows.
         */
        fun getKSTubeParam(autoPlayNext: Boolean): KSTubeParam {
            return KSTubeParam().apply { setAutoPlayNext(autoPlayNext) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentMyKsTubeBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tubeAdapter = MyKsTubeRvAdapter(childFragmentManager)
        tubeAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            KsTubeDetailActivity.launch(requireActivity(), item.tubeData, getKSTubeParam(true))
        }
        rvAdapter = tubeAdapter
        val recyclerView = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = tubeAdapter
        }
        binding?.cc?.addView(
            recyclerView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        loadTubeChannels()
    }

    private fun loadTubeChannels() {
        KSSdkInitUtil.getLoadManager().loadTubeChannelList { channels ->
            // The list arrives after the call returns; the view may be gone by then.
            if (binding == null) return@loadTubeChannelList
            rvAdapter?.submitList(channels.map { MyKsTubeData(it.tubeId.toString(), 0, it) })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        rvAdapter = null
    }
}

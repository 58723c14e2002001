/*
 * Shows a Kuaishou tube content page for one channel inside R.id.container. newInstance stores the
 * channel data as a Serializable argument. onViewCreated loads a tube page for the tube position
 * id, reads that argument back and commits the channel's content fragment synchronously.
 * updateData later swaps in another channel through the same tube page.
 * AdRiskHelper.checkAdIsReady is asked to call onAdReady, whose body is empty.
 */
package com.zaldenia.wxylsx.qwsp.fragment.tube

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.kwad.sdk.api.KsContentPage
import com.kwad.sdk.api.KsTubePage
import com.kwad.sdk.api.tube.KSTubeChannelData
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.TestPosId
import com.zaldenia.wxylsx.qwsp.helper.AdRiskHelper
import com.zaldenia.wxylsx.qwsp.mediation.ks.KSSdkInitUtil

class TubeMoreFragment : Fragment() {
     /**
      * Set in onViewCreated and reused by updateData to load further channel pages.
      */
     private var tubePage: KsTubePage? = null
    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_IMAGE_RES_ID = "image_res_id"

        fun newInstance(tubeData: KSTubeChannelData?): TubeMoreFragment {
            val fragment = TubeMoreFragment()
            val bundle = Bundle()
            // Stored under the key tubeData, which onViewCreated reads back with a safe cast, so a
            // null channel stays null.
            bundle.putSerializable("tubeData", tubeData)
            fragment.arguments = bundle
            return fragment
        }
    }
     /**
      * Holds the most recently loaded content page; onViewCreated and updateData both overwrite
      * it.
      */
     private var contentPage: KsContentPage? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tube_more, container, false)
    }


    fun updateData(tubeData: KSTubeChannelData?) {
        // This does nothing before onViewCreated sets tubePage or after the fragment is
        // detached.
        if (isAdded && context != null) {
            tubePage?.let {
                contentPage = it.loadTubeContentPage(tubeData)
                // Unlike commitNow in onViewCreated, this queues the swap and tolerates a saved
                // state.
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.container, contentPage!!.fragment
                    ).commitAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdRiskHelper.checkAdIsReady {
            onAdReady()
        }
        val scene =
            KSSdkInitUtil.createKSSceneBuilder(TestPosId.POSID_TUBE_PAGE.posId)
        tubePage =
            KSSdkInitUtil.getLoadManager().loadTubePage(scene.build(), MyKsTubeFragment.getKSTubeParam(false))

        // as? yields null for a missing argument or a value of another type rather than throwing.
        val tubeData = arguments?.getSerializable("tubeData") as? KSTubeChannelData
        contentPage =
        tubePage?.loadTubeContentPage(tubeData)
        if (isAdded && context != null) {
            // commitNow runs the replace synchronously, so the child fragment exists by the time
            // onViewCreated returns.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.container, contentPage!!.fragment
                ).commitNow()
        }
    }

    fun onAdReady() {

    }


}

/*
 * Shows tube entries in a multi-type RecyclerView with two row kinds. A video row hosts a
 * TubeMoreFragment inside a container whose id is made unique for each row. An item row shows a
 * cover image and a name. The adapter needs the host's FragmentManager to look up fragments by a
 * tag built from the position and to add them. The view type selector returns VIDEO for every
 * position.
 */
package com.zaldenia.wxylsx.qwsp.adapter.tube

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.zaldenia.wxylsx.qwsp.bean.MyKsTubeData
import com.zaldenia.wxylsx.qwsp.databinding.RvItemKsTubeBinding
import com.zaldenia.wxylsx.qwsp.databinding.RvItemKsTubeVideoBinding
import com.zaldenia.wxylsx.qwsp.fragment.tube.TubeMoreFragment
import com.zaldenia.wxylsx.qwsp.imageload.GlideUtils

class MyKsTubeRvAdapter(private val fragmentManager: FragmentManager) : BaseMultiItemAdapter<MyKsTubeData>() {

    class TubeVideo(val binding: RvItemKsTubeVideoBinding) :
        RecyclerView.ViewHolder(binding.root)

    class TubeItem(val binding: RvItemKsTubeBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * These codes link each listener registered in init to the value that onItemViewType
         * returns.
         */
        private const val VIDEO = 0
        private const val ITEM = 1
    }

    init {
        addItemType(VIDEO, object : OnMultiItemAdapterListener<MyKsTubeData, TubeVideo> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TubeVideo {
                val binding = RvItemKsTubeVideoBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                // Each row needs its own container id, or every preview lands in the first row.
                binding.video.id = View.generateViewId()
                return TubeVideo(binding)
            }

            override fun onBind(vh: TubeVideo, position: Int, item: MyKsTubeData?) {
                //绑定数据
                val fragmentTag = "fragment_$position"
                val currentFragment = fragmentManager.findFragmentByTag(fragmentTag)
                // A fragment found under this tag but of another class counts as absent and is
                // replaced.
                val existingMoreFragment =
                    if (currentFragment is TubeMoreFragment) currentFragment else null
                if (null == existingMoreFragment) {
                    val moreFragment = TubeMoreFragment.newInstance(item?.tubeData)
                    // The fragment goes into this holder's generated container id.
                    // commitAllowingStateLoss lets the commit run even after state is saved, but
                    // then the change may not survive a restore.
                    fragmentManager.beginTransaction()
                        .replace(vh.binding.video.id, moreFragment, fragmentTag)
                        .commitAllowingStateLoss()
                } else {
                    // A reused fragment only gets the new data, which may be null if the item or
                    // its tubeData is null.
                    existingMoreFragment.updateData(item?.tubeData)
                }
            }
        }).addItemType(ITEM, object : OnMultiItemAdapterListener<MyKsTubeData, TubeItem> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TubeItem {
                val binding = RvItemKsTubeBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return TubeItem(binding)
            }

            override fun onBind(holder: TubeItem, position: Int, item: MyKsTubeData?) {
                //绑定数据
                GlideUtils.getInstance().load(context, holder.binding.tubeCover, item?.tubeData?.coverUrl)
                holder.binding.tubeName.text = item?.tubeData?.tubeName
            }

            // Makes ITEM rows span the full width when a grid or staggered layout is used.
            override fun isFullSpanItem(itemType: Int): Boolean {
                return true
            }
        }).onItemViewType { position, allData ->
            //绑定数据类型
            return@onItemViewType VIDEO
        }
    }
}

/*
 * Shows invitation posters, one page per InvPosterVpBean, in one of two layouts fixed for the
 * whole adapter by layoutType: 0 selects the plain poster and any other value selects the festival
 * poster. onCreateViewHolder and onBindViewHolder branch on the same private value, so the cast in
 * onBindViewHolder matches the holder that was created. Plain pages load an avatar, a name, a
 * short id, a generated QR code and a background straight into views. Festival pages load two
 * bitmaps through custom Glide targets and set their texts and colours only when each bitmap
 * arrives. On festival pages, tapping the QR code saves it after a storage permission request.
 */
package com.zaldenia.wxylsx.qwsp.adapter.invitation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.XXPermissions
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.bean.InvPosterVpBean
import com.zaldenia.wxylsx.qwsp.databinding.Vp2ItemPosterBinding
import com.zaldenia.wxylsx.qwsp.databinding.Vp2ItemPosterFestivalBinding
import com.zaldenia.wxylsx.qwsp.helper.FileHelper
import com.zaldenia.wxylsx.qwsp.imageload.GlideUtils
import com.zaldenia.wxylsx.qwsp.utils.QRCodeUtils

class InvPosterVpAdapter(
    internal val context: Context,
    internal val list: List<InvPosterVpBean>,
    private val layoutType: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType is ignored; the holder class depends only on layoutType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(layoutType==0){
            NormalVH(Vp2ItemPosterBinding.inflate(LayoutInflater.from(context),parent,false))
        }else{
            FestivalVH(Vp2ItemPosterFestivalBinding.inflate(LayoutInflater.from(context),parent,false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(layoutType==0){
            holder as NormalVH
            GlideUtils.getInstance().load(context,holder.binding.itemImg,list[position].avatar)
            holder.binding.itemName.text = list[position].nickName
            holder.binding.itemId.text = list[position].shortId
            // The QR image is generated synchronously on every bind from qrCode, before Glide
            // receives it, and is shown with 15 dp corners converted to pixels (45 px at density
            // 3).
            Glide.with(context)
                .load(QRCodeUtils.generateQRCode(list[position].qrCode))
                .apply(RequestOptions.bitmapTransform(RoundedCorners(ConvertUtils.dp2px(15f))))
                .transition(withCrossFade())
                .into(holder.binding.itemQrCode)
            Glide.with(context)
                .load(list[position].bgUrl)
                .placeholder(R.mipmap.place_img)
                .transform(
                GranularRoundedCorners(
                    ConvertUtils.dp2px(15f).toFloat(),
                    ConvertUtils.dp2px(15f).toFloat(),
                    0f,
                    0f
                ))
                .transition(withCrossFade())
                .into(holder.binding.itemBg)
        }else{
            holder as FestivalVH
            GlideUtils.getInstance().load(context,holder.binding.itemCiv,list[position].avatar)
            // asBitmap with a CustomTarget hands the rounded festival image back to code rather
            // than to a view, so it can become the root background. The nickname text, its colour,
            // the avatar border and the top line are set only inside this callback, so a failed
            // load leaves them untouched.
            Glide.with(context).asBitmap()
                .transform(RoundedCorners(ConvertUtils.dp2px(15f)))
                .load(list[position].gamePosterResultJson?.festivalImgUrl)
                .into(object: CustomTarget<Bitmap?>(){
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        // A holder rebound to another page meanwhile keeps that page's load.
                        if (holder.bindingAdapterPosition != position) return
                        holder.binding.itemRoot.background = BitmapDrawable(context.resources,resource)
                    holder.binding.itemNickName.text = "【${list[position].nickName}】"
                    // Color.parseColor throws IllegalArgumentException unless festivalTopColor is
                    // a colour string such as #FF0000. The same value colours the nickname, the
                    // avatar border and the top line.
                    holder.binding.itemNickName.setTextColor(Color.parseColor(list[position].gamePosterResultJson?.festivalTopColor))
                    holder.binding.itemCiv.setBorderColor(Color.parseColor(list[position].gamePosterResultJson?.festivalTopColor))
                    holder.binding.itemCiv.setBorderWidth(15)
                    holder.binding.itemTopTv.text = "我在【 ${AppUtils.getAppName()} 】里送您一份"
                        holder.binding.itemTopTv.setTextColor(Color.parseColor(list[position].gamePosterResultJson?.festivalTopColor))
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            // The bottom image becomes the background of itemBottomTv, not of the root. Its text
            // and festivalBottomColor are applied only when this second load succeeds,
            // independently of the first.
            Glide.with(context).asBitmap()
                .transform(RoundedCorners(ConvertUtils.dp2px(15f)))
                .load(list[position].gamePosterResultJson?.festivalBottomImgUrl)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        if (holder.bindingAdapterPosition != position) return
                        holder.binding.itemBottomTv.text = "【${AppUtils.getAppName()}】祝您平安喜乐 扫码获取同款贺岁海报"
                        holder.binding.itemBottomTv.setTextColor(Color.parseColor(list[position].gamePosterResultJson?.festivalBottomColor))
                        holder.binding.itemBottomTv.background = BitmapDrawable(holder.binding.itemBottomTv.context.resources, resource)
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
            // Uses the same QR generation and 15 dp corner rounding as the plain layout.
            Glide.with(context)
                .load(QRCodeUtils.generateQRCode(list[position].qrCode))
                .apply(RequestOptions.bitmapTransform(RoundedCorners(ConvertUtils.dp2px(15f))))
                .transition(withCrossFade())
                .into(holder.binding.itemQrCode)
            // Each bind sets a new listener that replaces the previous one. A tap asks for
            // WRITE_EXTERNAL_STORAGE, and the callback ignores both of its arguments and passes
            // the QR ImageView itself to FileHelper.saveImageToAlbum.
            holder.binding.itemQrCode.setOnClickListener {
                XXPermissions.with(context)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request { _, _ ->
                        FileHelper.saveImageToAlbum(holder.binding.itemQrCode)
                    }
            }
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * NormalVH and FestivalVH only carry their binding; which of the two is built depends solely
     * on layoutType.
     */
    class NormalVH(val binding : Vp2ItemPosterBinding) : RecyclerView.ViewHolder(binding.root)

    class FestivalVH(val binding : Vp2ItemPosterFestivalBinding) : RecyclerView.ViewHolder(binding.root)

}

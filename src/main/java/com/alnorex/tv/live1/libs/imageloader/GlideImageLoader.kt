/*
 * Loads images into an ImageView through Glide from a drawable resource id, a Uri or a path
 * string. Every load uses center-crop, high priority, an optional bitmap transformation and a 200
 * ms cross-fade. The String overload turns the path into a Uri and passes it to the Uri overload,
 * so both share one placeholder and transformation route. The resource overload builds its own
 * options and never sets a placeholder.
 */
package com.alnorex.tv.live1.libs.imageloader

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import com.bumptech.glide.Priority

import com.bumptech.glide.request.RequestOptions

import java.io.File

import com.bumptech.glide.load.Transformation

object GlideImageLoader {
   private const val DEFAULT_ANIM_TIME: Int = 200
   private const val PREFIX_ASSETS = "assets://"
   private const val PREFIX_NEW_ASSETS = "file:///android_asset/"
   private const val HTTP_PREFIX = "http"


   @SuppressLint("CheckResult")
   @JvmOverloads
   fun displayImage(context: Context, imageView: ImageView, resImg: Int, transformation: Transformation<Bitmap>? = null) {
       // Resource id 0 means none: the view is left unchanged and the transformation is never applied.
       if (resImg != 0) {
           val options = RequestOptions().centerCrop().priority(Priority.HIGH)
           transformation?.let {
               // RequestOptions changes itself and returns itself, so discarding the result still
               // applies the transformation; CheckResult is suppressed for this.
               options.transform(it)
           }
           com.bumptech.glide.Glide
               .with(context)
               .load(resImg)
               .apply(options)
               .transition(DrawableTransitionOptions.withCrossFade(DEFAULT_ANIM_TIME))
               .into(imageView)
       }
   }

   @SuppressLint("CheckResult")
   fun displayImage(context: Context, imageView: ImageView, uri: Uri,
                    transformation: Transformation<Bitmap>? = null,
                    placeholderDrawable: Drawable? = null,
                    placeholderRes: Int? = null
   ) {
       val options = RequestOptions().centerCrop().priority(Priority.HIGH)
       when {
           // A drawable placeholder wins over a resource id when both are given; with neither, no
           // placeholder is set.
           placeholderDrawable != null -> options.placeholder(placeholderDrawable)
           placeholderRes != null      -> options.placeholder(placeholderRes)
       }
       transformation?.let {
           options.transform(it)
       }
       com.bumptech.glide.Glide
           .with(context)
           .load(uri)
           .apply(options)
           .transition(DrawableTransitionOptions.withCrossFade(DEFAULT_ANIM_TIME))
           .into(imageView)
   }

   fun displayImage(context: Context, imageView: ImageView, path: String?,
                    transformation: Transformation<Bitmap>? = null,
                    placeholderDrawable: Drawable? = null,
                    placeholderRes: Int? = null
   ) {
       if (!TextUtils.isEmpty(path)) {
           val convertedPath = if (path!!.startsWith(PREFIX_ASSETS)) {
               path.replace(PREFIX_ASSETS, PREFIX_NEW_ASSETS, false)
           } else {
               path
           }
           val uri: Uri = when {
               // Matches http and https, and any other string that begins with those four letters.
               convertedPath.startsWith(HTTP_PREFIX) -> {
                   Uri.parse(convertedPath)
               }
               // Only an existing regular file becomes a file Uri; a missing path or a directory
               // falls through to plain parsing.
               File(convertedPath).let { it.exists() && it.isFile } -> {
                   Uri.fromFile(File(convertedPath))
               }
               else                              -> {
                   // Anything else, such as a converted asset address or a content address, is
                   // parsed unchanged.
                   Uri.parse(convertedPath)
               }
           }
           displayImage(context, imageView, uri, transformation, placeholderDrawable, placeholderRes)
       } else {
           // A null or empty path loads nothing; the placeholder is set directly in the same
           // drawable-first order, and with neither given the view keeps its current image.
           if (placeholderDrawable != null) {
               imageView.setImageDrawable(placeholderDrawable)
           } else if (placeholderRes != null) {
               imageView.setImageResource(placeholderRes)
           }
       }
   }

}

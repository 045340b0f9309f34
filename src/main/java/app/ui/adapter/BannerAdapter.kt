/*
 * Feeds banner images into the pages of a ViewPager2 and reports a click on a page as that
 * banner's key. Each bound page loads its icon through ImageLoader, and binding the last page
 * posts autoScrollRunnable to the pager, which moves it one page on or back to the first.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelrevia.digitt.R
import com.pelrevia.digitt.model.dao.Banner

class BannerAdapter(
    var viewPager: ViewPager2,
    list: List<Banner>,
    listener: OnBannerClickListener
) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {
    var banners: List<Banner> = list
    var listener: OnBannerClickListener = listener
    /**
     * With three banners, currentItem goes 0 to 1, 1 to 2 and 2 back to 0; itemCount is read when
     * the runnable runs.
     */
    val autoScrollRunnable = Runnable {
        if (viewPager.currentItem < itemCount - 1) {
            viewPager.currentItem += 1
        } else {
            viewPager.currentItem = 0
        }
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.requireViewById(R.id.ivBanner)
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.banner_layout, parent, false)
        return BannerViewHolder(view)

    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val banner: Banner = banners[position]
        ImageLoader.loadImageWithOptions(holder.imageView, banner.icon)
        // The runnable does not repost itself, so the pager moves once per bind of the last page.
        if (position == banners.size - 1) viewPager.post(autoScrollRunnable)
        holder.itemView.setOnClickListener {
            listener.onBannerClick(banners[position].key)
        }
    }
    interface OnBannerClickListener{
        fun onBannerClick(url:String);
    }




}

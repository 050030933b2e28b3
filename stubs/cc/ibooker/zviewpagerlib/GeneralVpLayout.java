/*
 * Stand-in for zviewpagerlib's GeneralVpLayout (cc.ibooker.zviewpagerlib), which no registry
 * serves: a view that pages through its items, one Holder per page, turning to the next page
 * (after the last, the first) every duration ms once started. It draws no page dots.
 */
package cc.ibooker.zviewpagerlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class GeneralVpLayout extends FrameLayout {

    public interface OnViewPagerChangeListener {
        void onPageSelected(int index);
    }

    private final ViewPager2 viewPager;
    private int duration;
    private OnViewPagerChangeListener onViewPagerChangeListener;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getItemCount() > 0) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getItemCount());
            }
            postDelayed(this, duration);
        }
    };

    public GeneralVpLayout(Context context) {
        this(context, null);
    }

    public GeneralVpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (onViewPagerChangeListener != null) {
                    onViewPagerChangeListener.onPageSelected(position);
                }
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public GeneralVpLayout init(HolderCreator<? extends Holder> holderCreator, List<?> data) {
        viewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                Holder holder = holderCreator.createHolder();
                View view = holder.createView(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                view.setTag(holder);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
                ((Holder) viewHolder.itemView.getTag()).UpdateUI(viewHolder.itemView.getContext(), position, data.get(position));
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
        return this;
    }

    public GeneralVpLayout setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * The visible flag is ignored in this stub, so no page dots show either way, unlike the
     * library's layout, which shows or hides its row of page points by this flag.
     */
    public GeneralVpLayout setPointViewVisible(boolean visible) {
        return this;
    }

    public void start() {
        removeCallbacks(turnPage);
        postDelayed(turnPage, duration);
    }

    public void setOnViewPagerChangeListener(OnViewPagerChangeListener listener) {
        onViewPagerChangeListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}

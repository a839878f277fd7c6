/*
 * State sits in pull (how far the header is open), refreshing and loadingMore; the header hides
 * above the layout behind a negative top margin that setPull sets. onInterceptTouchEvent takes a
 * downward drag for onTouchEvent to track and release, but starts an upward load on the spot while
 * the child keeps the gesture. Both touch handlers ignore everything until init supplies a Config,
 * and init needs onFinishInflate to have created the header and footer first.
 */
package com.ixrinex.running.view.customview;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrinex.running.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Wraps one scrolling child (the first child of the layout). Pulling down while the child is at
 * its top opens the header (layout rll_header_view); released past the header's height it starts
 * a refresh ({@link CallBack#onRefresh}) that lasts until {@link #stopRefresh}. Pulling up while
 * the child is at its end shows the footer (rll_footer_view) and starts a load
 * ({@link CallBack#onLoadMore}) until {@link #stopLoadMore}. {@link Config} says which of the two
 * are on, whether they may run at the same time, and whether the header shows the last refresh
 * time (kept per key class).
 */
public class RefreshLoadMoreLayout extends LinearLayout {

    /**
     * Name of the SharedPreferences file holding every last-refresh time.
     */
    private static final String PREFS = "RefreshLoadMoreLayout";

    private Config config;
    private View content;
    private View header;
    private View footer;
    private TextView headerTitle;
    private TextView footerTitle;
    private int headerHeight;
    /**
     * Minimum finger travel before a drag counts, so a tap or a slight wobble starts neither
     * action.
     */
    private final int touchSlop;
    private final String headerHintNormal;
    private final String headerHintReady;
    private final String headerHintLoading;
    private final String headerLastTime;
    private final String footerHintLoading;

    /**
     * Y of the last ACTION_DOWN seen by onInterceptTouchEvent; onTouchEvent measures the pull from
     * it.
     */
    private float downY;
    private int pull;
    private boolean refreshing;
    private boolean loadingMore;

    public RefreshLoadMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RefreshLoadMoreLayout);
        headerHintNormal = text(a, R.styleable.RefreshLoadMoreLayout_rll_header_hint_normal, "Pull down to refresh");
        headerHintReady = text(a, R.styleable.RefreshLoadMoreLayout_rll_header_hint_ready, "Release to refresh");
        headerHintLoading = text(a, R.styleable.RefreshLoadMoreLayout_rll_header_hint_loading, "Refreshing…");
        headerLastTime = text(a, R.styleable.RefreshLoadMoreLayout_rll_header_last_time, "Last update: ");
        footerHintLoading = text(a, R.styleable.RefreshLoadMoreLayout_rll_footer_hint_loading, "Loading…");
        // 0 means the header is measured for its own height in onFinishInflate.
        headerHeight = a.getDimensionPixelSize(R.styleable.RefreshLoadMoreLayout_rll_header_height, 0);
        a.recycle();
    }

    private static String text(TypedArray a, int index, String fallback) {
        String s = a.getString(index);
        return s != null ? s : fallback;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Read before header and footer are added, so index 0 is still the first child from the
        // layout file.
        content = getChildAt(0);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        header = inflater.inflate(R.layout.rll_header_view, this, false);
        footer = inflater.inflate(R.layout.rll_footer_view, this, false);
        headerTitle = header.findViewById(R.id.header_tv_title);
        footerTitle = footer.findViewById(R.id.footer_tv_title);
        // Header goes above the content at index 0 and footer after it, giving header, content,
        // footer.
        addView(header, 0);
        addView(footer);
        footer.setVisibility(GONE);
        if (headerHeight == 0) {
            // Unspecified specs measure the header at its natural height.
            header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            headerHeight = header.getMeasuredHeight();
        }
        // Fixing the height makes a top margin of -headerHeight hide the header exactly.
        header.getLayoutParams().height = headerHeight;
        // Starts closed.
        setPull(0);
    }

    /**
     * Must follow onFinishInflate, since it writes to headerTitle and footerTitle.
     */
    public void init(Config config) {
        this.config = config;
        headerTitle.setText(headerHintNormal);
        footerTitle.setText(footerHintLoading);
        showLastTime();
    }

    /** ends the refresh: the header closes and, if shown, the last refresh time becomes now */
    public void stopRefresh() {
        // Also runs safely when no refresh is going on; it then just resets the header.
        refreshing = false;
        setPull(0);
        headerTitle.setText(headerHintNormal);
        setVisible(R.id.header_pb_arrow, false);
        setVisible(R.id.header_iv_arrow, true);
        // The time is stored under the key class's full name, so two lists given the same class
        // share one time.
        if (config != null && config.timeKey != null) {
            prefs().edit().putLong(config.timeKey.getName(), System.currentTimeMillis()).apply();
            showLastTime();
        }
    }

    /**
     * Only hides the footer; nothing in this layout moves for a load.
     */
    public void stopLoadMore() {
        loadingMore = false;
        footer.setVisibility(GONE);
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void showLastTime() {
        boolean show = config != null && config.timeKey != null;
        setVisible(R.id.header_tv_tip_time, show);
        setVisible(R.id.header_tv_time, show);
        if (show) {
            // 0 means no refresh was recorded yet, and "--" is shown.
            long last = prefs().getLong(config.timeKey.getName(), 0);
            ((TextView) header.findViewById(R.id.header_tv_tip_time)).setText(headerLastTime);
            ((TextView) header.findViewById(R.id.header_tv_time)).setText(last == 0 ? "--"
                    : new SimpleDateFormat(config.timeFormat, Locale.getDefault()).format(new Date(last)));
        }
    }

    private void setVisible(int id, boolean visible) {
        View v = header.findViewById(id);
        // An id missing from the header layout is skipped.
        if (v != null) {
            v.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /** header open by pull px: it hangs above the layout by the rest of its height */
    private void setPull(int pull) {
        this.pull = pull;
        LayoutParams lp = (LayoutParams) header.getLayoutParams();
        // e.g. headerHeight 120: pull 0 gives margin -120 (hidden), 60 shows half, 120 shows it
        // all; larger pulls leave a gap above it.
        lp.topMargin = pull - headerHeight;
        header.setLayoutParams(lp);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Before init, or with no child to wrap, every touch passes straight to the children.
        if (config == null || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Unless multiTask is set, a running refresh or load keeps the other from
                // starting.
                boolean busy = !config.multiTask && (refreshing || loadingMore);
                // A drag down beyond the slop while the child can't scroll further up; returning
                // true takes the rest of the gesture for onTouchEvent.
                if (dy > touchSlop && config.canRefresh && !refreshing && !busy
                        && !content.canScrollVertically(-1)) {
                    return true;
                }
                if (dy < -touchSlop && config.canLoadMore && !loadingMore && !busy
                        && !content.canScrollVertically(1)) {
                    // Set at once so later MOVE events of the same drag don't start a second load;
                    // the child keeps the gesture and goes on scrolling.
                    loadingMore = true;
                    footer.setVisibility(VISIBLE);
                    config.callBack.onLoadMore();
                }
                break;
            default:
                break;
        }
        // Not intercepting, so the child keeps receiving the events.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (config == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down makes later events of a gesture nothing below took come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The header opens by half the finger's travel: a 240 px drag opens 120 px, and
                // dragging above downY keeps it at 0.
                setPull((int) Math.max(0, (ev.getY() - downY) / 2));
                headerTitle.setText(pull >= headerHeight ? headerHintReady : headerHintNormal);
                return true;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture is handled like a release.
            case MotionEvent.ACTION_CANCEL:
                // headerHeight > 0 matters because with a zero-height header pull >= 0 always
                // holds and any release would start a refresh.
                if (pull >= headerHeight && headerHeight > 0) {
                    refreshing = true;
                    // Held open at exactly header height until stopRefresh closes it.
                    setPull(headerHeight);
                    headerTitle.setText(headerHintLoading);
                    setVisible(R.id.header_iv_arrow, false);
                    setVisible(R.id.header_pb_arrow, true);
                    config.callBack.onRefresh();
                } else {
                    setPull(0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public interface CallBack {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Builder read directly by the layout through package-private fields. By default refresh and
     * load are both on, they may not run together, and no time is shown. Each setter returns this
     * for chaining.
     */
    public static class Config {
        /**
         * onRefresh and onLoadMore are called on it without a null check.
         */
        final CallBack callBack;
        boolean canRefresh = true;
        boolean canLoadMore = true;
        boolean multiTask;
        Class<?> timeKey;
        String timeFormat;

        public Config(CallBack callBack) {
            this.callBack = callBack;
        }

        public Config canRefresh(boolean canRefresh) {
            this.canRefresh = canRefresh;
            return this;
        }

        public Config canLoadMore(boolean canLoadMore) {
            this.canLoadMore = canLoadMore;
            return this;
        }

        /** show the last refresh time, kept under this class, in this SimpleDateFormat pattern */
        public Config showLastRefreshTime(Class<?> key, String pattern) {
            this.timeKey = key;
            this.timeFormat = pattern;
            return this;
        }

        /** let a refresh and a load run at the same time */
        public Config multiTask() {
            this.multiTask = true;
            return this;
        }
    }
}

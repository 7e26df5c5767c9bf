/*
 * Gathers the view ids of the common UI's layouts into one class, each equal to its R value, so
 * code can name them from one place. Covers dialog buttons and dividers, rating views, loading and
 * error states, title and navigation bars, and toast text.
 */
package unnamed;

/** View ids, read through R. */
public final class IdRes {
    public static final int btn_negative = R.id.btn_negative;
    public static final int btn_positive = R.id.btn_positive;
    public static final int center_holder = R.id.center_holder;
    public static final int check = R.id.check;
    public static final int divider = R.id.divider;
    public static final int divider_middle = R.id.divider_middle;
    public static final int divider_top = R.id.divider_top;
    public static final int first_rating = R.id.first_rating;
    public static final int icBack = R.id.icBack;
    public static final int ivGlobalStatus = R.id.ivGlobalStatus;
    public static final int loading = R.id.loading;
    public static final int loadingLottie = R.id.loadingLottie;
    public static final int loading_anim = R.id.loading_anim;
    public static final int loading_anim_text_space = R.id.loading_anim_text_space;
    public static final int loading_anim_top_space = R.id.loading_anim_top_space;
    public static final int loading_bg = R.id.loading_bg;
    public static final int loading_text = R.id.loading_text;
    public static final int loading_text_bottom_space = R.id.loading_text_bottom_space;
    public static final int loading_text_end_space = R.id.loading_text_end_space;
    public static final int loading_text_start_space = R.id.loading_text_start_space;
    public static final int lottieView = R.id.lottieView;
    public static final int pullLottie = R.id.pullLottie;
    public static final int rating = R.id.rating;
    public static final int rating_popup_bg = R.id.rating_popup_bg;
    public static final int rating_popup_container = R.id.rating_popup_container;
    public static final int second_rating = R.id.second_rating;
    public static final int star = R.id.star;
    public static final int successLottie = R.id.successLottie;
    public static final int tvEmpty = R.id.tvEmpty;
    public static final int tvErrorDesc = R.id.tvErrorDesc;
    public static final int tvErrorRefresh = R.id.tvErrorRefresh;
    public static final int tvErrorTitle = R.id.tvErrorTitle;
    public static final int tvRight = R.id.tvRight;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tv_msg = R.id.tv_msg;
    public static final int web = R.id.web;
    public static final int ytkfdialog_container = R.id.ytkfdialog_container;
    public static final int ytkfdialog_desc = R.id.ytkfdialog_desc;
    public static final int ytkfdialog_icon = R.id.ytkfdialog_icon;
    public static final int ytkfdialog_title = R.id.ytkfdialog_title;
    public static final int ytknavibar_left = R.id.ytknavibar_left;
    public static final int ytknavibar_right = R.id.ytknavibar_right;
    public static final int ytknavibar_title = R.id.ytknavibar_title;
    public static final int ytktoast_message_text = R.id.ytktoast_message_text;

    /**
     * The private constructor stops anyone from creating an instance, so only the constants are
     * read.
     */
    private IdRes() {
    }
}

/*
 * Builds a form-style row by inflating bar_menu into itself: an optional icon, a title, a content
 * EditText that is either editable or display-only, a "more" indicator and a bottom divider line.
 * Every constructor calls initAttrs, which binds the child views, reads XML attributes into fields
 * with dp and sp based defaults, then runs the apply methods to push those fields onto the
 * children. The contentInput flag links two of them: it hides the more indicator and switches the
 * EditText between editable and display modes. Public setters afterwards act on the child views
 * directly without updating the fields, and MaxLengthFilter limits content length with some
 * characters counting double.
 */
package win.zwping.custombar_lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import win.zwping.custombar_lib.cview.BeelineView;
import win.zwping.custombar_lib.cview.MoreView;
import win.zwping.custombar_lib.review.CustomEt;

public class CustomMenuBar extends RelativeLayout {

    private int menuPaddingLeft, menuPaddingRight, titlePaddingLeft, titlePaddingRight;
    private int iconResId, iconWidth;
    private boolean iconVisible, moreVisible, titleVisible;
    // 自定义View
    private int moreWidth, moreColor, moreDirection;
    private String titleText;
    private int titleColor;
    private float titleSize;
    private boolean contentVisible, contentInput, bottomLineVisible;
    private int bottomLineColor;
    private String contentText;
    private String contentHintText;
    private int contentColor, contentHintColor, contentPaddingLeft, contentPaddingRight;
    private float contentSize;
    private int inputType, maxLength;
    private String digits;

    /**
     * Protected so subclasses can reach the child views bound in initAttrs.
     */
    protected RelativeLayout menuLayout, contentLayout;
    protected ImageView iconIv;
    protected MoreView moreV;
    protected TextView titleTv;
    protected CustomEt contentEt;
    protected BeelineView bottomLineV;

    public CustomMenuBar(Context context) {
        super(context);
        // With null attributes every boolean flag stays false, so the icon, more indicator, title,
        // content and bottom line are all hidden and all paddings are 0.
        initAttrs(null);
    }

    public CustomMenuBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public CustomMenuBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomMenuBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        // Must precede the findViewById calls: inflating with this as root attaches bar_menu's
        // children to this view.
        inflate(getContext(), R.layout.bar_menu, this);
        // first
        menuLayout = findViewById(R.id.menu_layout);
        // second
        contentLayout = findViewById(R.id.content_rl);
        //menu
        iconIv = findViewById(R.id.icon_iv);
        moreV = findViewById(R.id.more_iv);
        titleTv = findViewById(R.id.title_tv);
        contentEt = findViewById(R.id.content_et);
        //line
        bottomLineV = findViewById(R.id.bottom_line_v);

        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CustomMenuBar);
            try {
                //menu_root
                menuPaddingLeft = array.getDimensionPixelSize(R.styleable.CustomMenuBar_menu_padding_left, DimenUtils.dp(getContext(), 12));
                menuPaddingRight = array.getDimensionPixelSize(R.styleable.CustomMenuBar_menu_padding_right, DimenUtils.dp(getContext(), 12));

                //图标的资源跟宽度,是否可见
                iconResId = array.getResourceId(R.styleable.CustomMenuBar_menu_icon_resource, -1);
                iconWidth = array.getDimensionPixelSize(R.styleable.CustomMenuBar_menu_icon_width, 0);
                iconVisible = array.getBoolean(R.styleable.CustomMenuBar_menu_icon_visibility, true);
                //MoreImageView显示与否，判断是否输入状态
                moreVisible = array.getBoolean(R.styleable.CustomMenuBar_menu_more_visibility, true);
                //自定义View
                moreWidth = array.getDimensionPixelSize(R.styleable.CustomMenuBar_menu_more_width, DimenUtils.dp(getContext(), 12));
                moreColor = array.getColor(R.styleable.CustomMenuBar_menu_more_color, Color.LTGRAY);
                // Read as a raw int and passed unchanged to MoreView.setDirectionAndColor in
                // applyMore.
                moreDirection = array.getInt(R.styleable.CustomMenuBar_menu_more_direction, 2);

                //title
                titleText = array.getString(R.styleable.CustomMenuBar_menu_title_text);
                titleSize = array.getDimension(R.styleable.CustomMenuBar_menu_title_size, DimenUtils.sp(getContext(), 15));
                titlePaddingLeft = array.getDimensionPixelSize(R.styleable.CustomMenuBar_menu_title_padding_left, 0);
                titlePaddingRight = array.getDimensionPixelSize(R.styleable.CustomMenuBar_menu_title_padding_right, 0);
                titleColor = array.getColor(R.styleable.CustomMenuBar_menu_title_color, Color.BLACK);
                titleVisible = array.getBoolean(R.styleable.CustomMenuBar_menu_title_visibility, true);
                //content
                contentText = array.getString(R.styleable.CustomMenuBar_menu_content_text);
                contentHintText = array.getString(R.styleable.CustomMenuBar_menu_content_hint_text);
                contentSize = array.getDimension(R.styleable.CustomMenuBar_menu_content_size, DimenUtils.sp(getContext(), 15));
                contentColor = array.getColor(R.styleable.CustomMenuBar_menu_content_color, Color.BLACK);
                contentPaddingLeft = array.getDimensionPixelSize(R.styleable.CustomMenuBar_menu_content_padding_left, DimenUtils.dp(getContext(), 6));
                contentPaddingRight = array.getDimensionPixelSize(R.styleable.CustomMenuBar_menu_content_padding_right, DimenUtils.dp(getContext(), 4));
                // Color defaults are ARGB literals, opaque because the top byte is FF.
                contentHintColor = array.getColor(R.styleable.CustomMenuBar_menu_content_hint_color, 0xFF999999);
                contentVisible = array.getBoolean(R.styleable.CustomMenuBar_menu_content_visibility, true);
                // Defaults to false, so content is display-only unless the attribute asks for
                // input.
                contentInput = array.getBoolean(R.styleable.CustomMenuBar_menu_content_input, false);
                // 0 means no preset; applyContent maps only the values 1 to 5 onto input types.
                inputType = array.getInt(R.styleable.CustomMenuBar_inputType, 0);
                // 0 leaves the content without a length filter, as setMContentMaxLength skips that
                // value.
                maxLength = array.getInt(R.styleable.CustomMenuBar_maxLength, 0);
                digits = array.getString(R.styleable.CustomMenuBar_digits);
                //bottom_line
                bottomLineVisible = array.getBoolean(R.styleable.CustomMenuBar_menu_bottom_line_visibility, true);
                bottomLineColor = array.getColor(R.styleable.CustomMenuBar_menu_bottom_line_color, 0xFFDEDEDE);
            } finally {
                array.recycle();
            }
        }

        // Each apply method reads only fields set above and writes a different child view, so they
        // must run after the attribute read but their order among themselves does not change the
        // result.
        applyPadding();
        applyIcon();
        applyMore();
        applyTitle();
        applyContent();
        applyBottomLine();
    }

    /**
     * first -> 菜单视图 属性
     */
    private void applyPadding() {
        // The menu padding is placed on contentLayout; menuLayout itself receives no padding here.
        contentLayout.setPadding(menuPaddingLeft, 0, menuPaddingRight, 0);
    }

    /**
     * menu -> 图标view属性
     */
    private void applyIcon() {
        if (iconVisible) {
            iconIv.setVisibility(View.VISIBLE);
            // -1 means no resource attribute, leaving whatever image the layout defines.
            if (-1 != iconResId)
                iconIv.setImageResource(iconResId);
            DimenUtils.setSize(iconIv, iconWidth, 0);
        } else
            iconIv.setVisibility(View.GONE);

    }

    /**
     * menu -> more图标view属性
     * 输入状态下不显示
     */
    private void applyMore() {
        // The more indicator shows only on a display-only row; an editable row hides it even when
        // moreVisible is true.
        if (moreVisible && !contentInput) {
            moreV.setVisibility(View.VISIBLE);
            DimenUtils.setSize(moreV, moreWidth, moreWidth);
            moreV.setDirectionAndColor(moreDirection, moreColor);
        } else
            moreV.setVisibility(View.GONE);
    }

    /**
     * menu -> title属性
     */
    private void applyTitle() {
        if (titleVisible) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(titleText);
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            titleTv.setPadding(titlePaddingLeft, 0, titlePaddingRight, 0);
            titleTv.setTextColor(titleColor);
        } else
            titleTv.setVisibility(View.GONE);
    }

    /**
     * menu -> content属性
     */
    private void applyContent() {
        if (contentVisible) {
            contentEt.setVisibility(View.VISIBLE);
            contentEt.inputEnabled = contentInput;
            if (contentInput) {
                // Editable rows get a text key listener and plain text input type; display rows
                // skip this and are disabled on the next line, so they do not accept typing.
                contentEt.setKeyListener(TextKeyListener.getInstance()); //接受输入动作
                contentEt.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            contentEt.setEnabled(contentInput);
            //EditText的是否可输入状态判断，textcolor与editText的设置
            contentEt.setText(contentText);
            contentEt.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
            // Display-only rows get 4dp extra on each side: with the default 6dp and 4dp this
            // gives 10dp left and 8dp right, against 6dp and 4dp when editable.
            contentEt.setPadding(contentInput ? contentPaddingLeft : contentPaddingLeft + DimenUtils.dp(getContext(), 4), 0,
                    contentInput ? contentPaddingRight : contentPaddingRight + DimenUtils.dp(getContext(), 4), 0);
            contentEt.setTextColor(contentColor);
            contentEt.setHint(contentHintText);
            contentEt.setHintTextColor(contentHintColor);

            // Runs after the editable setup, so a preset here overrides the TYPE_CLASS_TEXT set
            // above; 0 or any value outside 1 to 5 leaves the input type as it was.
            switch (inputType) {
                case 1:
                    setMContentInput(193);
                    break;
                case 2:
                    setMContentInput(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    break;
                case 3:
                    setMContentInput(InputType.TYPE_CLASS_NUMBER);
                    break;
                case 4:
                    setMContentInput(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    break;
                case 5:
                    setMContentInput(InputType.TYPE_CLASS_PHONE);
                    break;
            }
            // Digits are applied last because setMContentDigits replaces the key listener,
            // including the TextKeyListener installed for editable rows.
            setMContentMaxLength(maxLength);
            setMContentDigits(digits);
        } else
            contentEt.setVisibility(View.GONE);
    }

    /**
     * line -> 底部线属性
     */
    private void applyBottomLine() {
        bottomLineV.setVisibility(bottomLineVisible ? View.VISIBLE : View.GONE);
        // The color is applied even when the line is hidden, so showing it later uses the
        // configured color.
        bottomLineV.setColor(bottomLineColor);
    }

    public void setGone(boolean isGone) {
        this.setVisibility(isGone ? VISIBLE : GONE);
    }

    public String getTitle() {
        // The text is trimmed, so leading and trailing spaces are not returned.
        return titleTv.getText().toString().trim();
    }

    public void setTitle(CharSequence title) {
        titleTv.setText(title);
    }

    public void setContent(CharSequence content) {
        contentEt.setText(content);
    }

    public String getContent() {
        return contentEt.getText().toString().trim();
    }

    /**
     * Returns null for any state other than VISIBLE, including INVISIBLE, which lets callers tell
     * a hidden row from an empty one.
     */
    public String getVisibleContent() {
        return getVisibility() == VISIBLE ? getContent() : null;
    }

    public void setContentHint(CharSequence content) {
        contentEt.setHint(content);
    }

    public void setMoreGone(boolean isGone) {
        moreV.setVisibility(isGone ? VISIBLE : GONE);
    }

    /**
     * 设置方向
     *
     * @param direction
     */
    public void setMoreDirection(int direction) {
        moreV.setDirection(direction);
    }

    /**
     * 设置宽度
     *
     * @param width 单位dp
     */
    public void setMoreWidth(int width) {
        // The width is taken in dp, converted, and used for both width and height, keeping the
        // indicator square as applyMore does.
        DimenUtils.setSize(moreV, DimenUtils.dp(getContext(), width), DimenUtils.dp(getContext(), width));
    }

    public boolean getContentInputState() {
        return contentInput;
    }

    public ImageView getIconIv() {
        return iconIv;
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public CustomEt getContentEt() {
        return contentEt;
    }

    /**
     * 光标移到内容末尾
     *
     * @return
     */
    public CustomMenuBar moveCursorToEnd() {
        // Returns this so the call can be chained.
        contentEt.setSelection(contentEt.getText().length());
        return this;
    }

    /**
     * 得到更多箭头的控件对象
     *
     * @return
     */
    public MoreView getMoreV() {
        return moreV;
    }

    public void setMContentInput(int inputType) {
        contentEt.setInputType(inputType);
    }

    public void setMContentMaxLength(int maxlength) {
        // 0 leaves the existing filters in place; any other value replaces the whole filter array
        // with a single MaxLengthFilter.
        if (maxlength != 0) {
            InputFilter[] filters = {new MaxLengthFilter(maxlength)};
            contentEt.setFilters(filters);
        }
    }

    public void setMContentDigits(String digits) {
        // Null or empty strings are ignored; otherwise the key listener is replaced so only the
        // listed characters can be typed.
        if (digits != null && !digits.equals("")) {
            contentEt.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
    }

    /**
     * Measures the text an edit would produce, counting each character in the range U+4E00 to
     * U+9FA5 twice, and refuses the whole edit if that total exceeds maxLength.
     */
    private class MaxLengthFilter implements InputFilter {
        String chinesePattern = "[\\u4e00-\\u9fa5]";
        int maxLength;

        public MaxLengthFilter(int maxLength) {
            this.maxLength = maxLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The part of dest outside dstart/dend and the start/end range of source are measured.
            String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString();
            String added = source.subSequence(start, end).toString();
            // Example with maxLength 6: kept "ab" scores 2, added "中文" scores 2 + 2 = 4, total 6,
            // so the insert passes; one more such character would make 8 and be refused.
            int length = kept.length() + countChars(kept) +
                    added.length() + countChars(added);
            if (length <= maxLength) {
                return source;
            }
            // An empty string drops the entire inserted range rather than trimming it to fit.
            return "";
        }

        private int countChars(String str) {
            // The pattern is compiled anew on each call.
            Matcher m = Pattern.compile(chinesePattern).matcher(str);
            int count = 0;
            while (m.find()) {
                // The pattern has no capture groups, so groupCount() is 0 and this loop adds
                // exactly one per match.
                for (int i = 0; i <= m.groupCount(); i++) {
                    count++;
                }
            }
            return count;
        }
    }
}

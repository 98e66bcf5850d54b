package com.cyviria;

public final class R {
    public static final class attr {
        /**  Background for AdapterView (ListView,GridView ...) 
             <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>"</p>
         */
        public static final int adapterViewBackground = 0x7f010002;
        /**  Drawable to display while pulling to refresh Works the same is ImageView's src 
             <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"</p>
         */
        public static final int headerPullBackground = 0x7f010003;
        /**  Text Color for Pull Labels 
             <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".</p>
         */
        public static final int headerTextColor = 0x7f010004;
        /**  List Mode Controls which Pull Label is Shown and how mOnRefreshListeners can be fired Calling Activity can override what mode is used 
         */
        public static final int modePull = 0x7f010005;
        /**  VPI (ViewPagerIndicator) Circle style. 
             <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>"</p>
         */
        public static final int vpiCirclePageIndicatorStyle = 0x7f010006;
        /**  VPI (ViewPagerIndicator) icon style. 
             <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>"</p>
         */
        public static final int vpiIconPageIndicatorStyle = 0x7f010007;
        /**  VPI (ViewPagerIndicator) Line style. 
             <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>"</p>
         */
        public static final int vpiLinePageIndicatorStyle = 0x7f010008;
        /**  VPI (ViewPagerIndicator) TabPage style. 
             <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>"</p>
         */
        public static final int vpiTabPageIndicatorStyle = 0x7f01000a;
        /**  VPI (ViewPagerIndicator) Title style. 
             <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>"</p>
         */
        public static final int vpiTitlePageIndicatorStyle = 0x7f010009;
        /**  VPI (ViewPagerIndicator) Underline style. 
             <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>"</p>
         */
        public static final int vpiUnderlinePageIndicatorStyle = 0x7f01000b;
        /**  Radius of the rounded corners 
             <p>Must be dimension value (with unit). Suffixes are "<code>px</code>" (pixels), "<code>dp</code>" (density-independent pixels), 
"<code>sp</code>" (scaled pixels based on preferred font size), "<code>in</code>" (inches), and "<code>mm</code>" (millimeters).</p>
         */
        public static final int roundHeight = 0x7f010001;
        /**  Radius of the rounded corners 
             <p>Must be dimension value (with unit). Suffixes are "<code>px</code>" (pixels), "<code>dp</code>" (density-independent pixels), 
"<code>sp</code>" (scaled pixels based on preferred font size), "<code>in</code>" (inches), and "<code>mm</code>" (millimeters).</p>
         */
        public static final int roundWidth = 0x7f010000;
        /**  Whether or not the indicator is centered. 
             <p>May be a boolean value, such as "<code>true</code>" or
"<code>false</code>".
             */
        public static final int centered = 0x7f01000c;
        /**  Set the selected color. 
             <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".</p>
         */
        public static final int selectedColor = 0x7f01000d;
        /**  Set the stroke width. 
             <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
         */
        public static final int strokeWidth = 0x7f01000e;
        /**  Set the unselected color. 
             <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".</p>
         */
        public static final int unselectedColor = 0x7f01000f;
        /**  Set the background color for the fill 
             <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".</p>
         */
        public static final int fillColor = 0x7f010010;
        /**  Set the background color for the circles 
             <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".</p>
         */
        public static final int pageColor = 0x7f010011;
        /**  Set the radius of the circles 
             <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
         */
        public static final int radius = 0x7f010012;
        /**  Whether or not the selected indicator snaps to the circles. 
             <p>May be a boolean value, such as "<code>true</code>" or
"<code>false</code>".
             */
        public static final int snap = 0x7f010013;
        /**  Set the stroke color of the fired circles. 
             <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".</p>
         */
        public static final int strokeColor = 0x7f010014;
        /**  Set the base line width for the actual line. 
             <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
         */
        public static final int lineWidth = 0x7f010015;
        /**  Set the width between lines 
             <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
         */
        public static final int gapWidth = 0x7f010016;
        /**  Layout padding around Footer elements. 
             <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
         */
        public static final int clipPadding = 0x7f010017;
        /**  Set the color for Footer line and triangle/underliner. 
             <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".</p>
         */
        public static final int footerColor = 0x7f010018;
        /**  Set the height of the Footer divider line. 
             <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
         */
        public static final int footerLineHeight = 0x7f010019;
        /**  Specifies the style of the Footer indicator. 
         */
        public static final int footerIndicatorStyle = 0x7f01001a;
        /**  Set the height of the Footer Indicator. 
             <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
         */
        public static final int footerIndicatorHeight = 0x7f01001b;
        /**  Set left and right side padding for the Underline Indicator. This has no effect when `footerIndicatorStyle` is a Triangle 
             <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
         */
        public static final int footerIndicatorUnderlinePadding = 0x7f01001c;
        /**  Padding for the Footer. 
         */
        public static final int footerPadding = 0x7f01001d;
        /**  Position the Selected Character Line towards the Top or Bottom. 
         */
        public static final int linePosition = 0x7f01001e;
        /**  Set selected text to bold. 
             <p>May be a boolean value, such as "<code>true</code>" or
"<code>false</code>".
             */
        public static final int selectedBold = 0x7f01001f;
        /**  Default padding for Titles in px. 
             <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
         */
        public static final int titlePadding = 0x7f010020;
        /**  Top Padding for Titles in px. 
             <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
         */
        public static final int topPadding = 0x7f010021;
        /**  Whether or not to fade the indicator on idle. 
             <p>May be a boolean value, such as "<code>true</code>" or
"<code>false</code>".
             */
        public static final int fades = 0x7f010022;
        /**  Fade out delay in milliseconds. 
             <p>May be an integer value, such as "<code>100</code>".
             */
        public static final int fadeDelay = 0x7f010023;
        /**  Fade out length in milliseconds. 
             <p>May be an integer value, such as "<code>100</code>".
             */
        public static final int fadeLength = 0x7f010024;
    }
    public static final class bool {
        public static final int default_circle_indicator_centered = 0x7f0a0000;
        public static final int default_circle_indicator_snap = 0x7f0a0001;
        public static final int default_line_indicator_centered = 0x7f0a0002;
        public static final int default_title_indicator_selected_bold = 0x7f0a0003;
        public static final int default_underline_indicator_fades = 0x7f0a0004;
    }
    public static final class color {
        /**  Default theme holo background 
         */
        public static final int vpi__background_holo_dark = 0x7f090000;
        /**  Default theme holo background 
         */
        public static final int vpi__background_holo_light = 0x7f090001;
        /**  Default theme holo foreground/text color 
         */
        public static final int vpi__bright_foreground_holo_dark = 0x7f090002;
        /**  Default theme holo foreground/text color 
         */
        public static final int vpi__bright_foreground_holo_light = 0x7f090003;
        /**  Default disabled holo foreground/text color 
         */
        public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f090004;
        /**  Default disabled holo foreground/text color 
         */
        public static final int vpi__bright_foreground_disabled_holo_light = 0x7f090005;
        /**  Default inverse holo foreground/text color. 
         */
        public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f090006;
        /**  Default inverse holo foreground/text color. 
         */
        public static final int vpi__bright_foreground_inverse_holo_light = 0x7f090007;
        /**  Standard values for the Holo theme. 
         */
        public static final int vpi__light_theme = 0x7f09001d;
        /**  Standard values for the Holo theme. 
         */
        public static final int vpi__dark_theme = 0x7f09001c;
        /**  Color of Tab text 
         */
        public static final int vpi__tab_text_color = 0x7f090008;
        /**  Color of Tab text when selected 
         */
        public static final int vpi__tab_text_select_color = 0x7f090009;
        public static final int default_circle_indicator_fill_color = 0x7f09000a;
        public static final int default_circle_indicator_page_color = 0x7f09000b;
        public static final int default_circle_indicator_stroke_color = 0x7f09000c;
        public static final int default_line_indicator_selected_color = 0x7f09000d;
        public static final int default_line_indicator_unselected_color = 0x7f09000e;
        public static final int default_title_indicator_footer_color = 0x7f09000f;
        public static final int default_title_indicator_selected_color = 0x7f090010;
        public static final int default_title_indicator_text_color = 0x7f090011;
        public static final int default_underline_indicator_selected_color = 0x7f090012;
    }
    public static final class dimen {
        /**  Default screen margins. 
         */
        public static final int activity_horizontal_margin = 0x7f050000;
        public static final int activity_vertical_margin = 0x7f050001;
        public static final int default_circle_indicator_radius = 0x7f050002;
        public static final int default_circle_indicator_stroke_width = 0x7f050003;
        public static final int default_line_indicator_line_width = 0x7f050004;
        public static final int default_line_indicator_gap_width = 0x7f050005;
        public static final int default_line_indicator_stroke_width = 0x7f050006;
        public static final int default_title_indicator_clip_padding = 0x7f050007;
        public static final int default_title_indicator_footer_line_height = 0x7f050008;
        public static final int default_title_indicator_footer_indicator_height = 0x7f050009;
        public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f05000a;
        public static final int default_title_indicator_footer_padding = 0x7f05000b;
        public static final int default_title_indicator_text_size = 0x7f05000c;
        public static final int default_title_indicator_title_padding = 0x7f05000d;
        public static final int default_title_indicator_top_padding = 0x7f05000e;
    }
    public static final class drawable {
        public static final int ic_launcher = 0x7f020000;
        public static final int pulltorefresh_down_arrow = 0x7f020001;
        public static final int pulltorefresh_up_arrow = 0x7f020002;
        public static final int vpi__tab_indicator = 0x7f02002b;
        public static final int vpi__tab_selected_focused_holo = 0x7f02002c;
        public static final int vpi__tab_selected_holo = 0x7f02002d;
        public static final int vpi__tab_selected_pressed_holo = 0x7f02002e;
        public static final int vpi__tab_unselected_focused_holo = 0x7f02002f;
        public static final int vpi__tab_unselected_holo = 0x7f020030;
        public static final int vpi__tab_unselected_pressed_holo = 0x7f020031;
    }
    public static final class id {
        /**  Settings menu item 
         */
        public static final int action_settings = 0x7f060063;
        public static final int gridview = 0x7f060000;
        public static final int webview = 0x7f060001;
        /**  Labels for pull to refresh 
         */
        public static final int pull_to_refresh_text = 0x7f060025;
        public static final int pull_to_refresh_progress = 0x7f060026;
        public static final int pull_to_refresh_image = 0x7f060027;
        public static final int none = 0x7f060005;
        public static final int triangle = 0x7f060006;
        public static final int underline = 0x7f060007;
        public static final int bottom = 0x7f060008;
        public static final int top = 0x7f060009;
        /**  Pull Mode: Enables both of these modes 
         */
        public static final int both = 0x7f060002;
        public static final int pullDownFromTop = 0x7f060003;
        public static final int pullUpFromBottom = 0x7f060004;
    }
    public static final class integer {
        public static final int default_circle_indicator_orientation = 0x7f0b0000;
        public static final int default_title_indicator_footer_indicator_style = 0x7f0b0001;
        public static final int default_title_indicator_line_position = 0x7f0b0002;
        public static final int default_underline_indicator_fade_delay = 0x7f0b0003;
        public static final int default_underline_indicator_fade_length = 0x7f0b0004;
    }
    public static final class layout {
        public static final int activity_main = 0x7f030000;
        public static final int main = 0x7f030001;
        /**  Header layout for pull to refresh 
         */
        public static final int pull_to_refresh_header = 0x7f030002;
    }
    public static final class menu {
        public static final int main = 0x7f0d0000;
    }
    public static final class string {
        public static final int pull_to_refresh_pull_label = 0x7f070000;
        /**  Tap label of the Pull to refresh view 
         */
        public static final int pull_to_refresh_tap_label = 0x7f070003;
        public static final int pull_to_refresh_refreshing_label = 0x7f070002;
        public static final int pull_to_refresh_release_label = 0x7f070001;
        public static final int action_settings = 0x7f070005;
        public static final int app_name = 0x7f070004;
        public static final int hello_world = 0x7f070006;
        public static final int title_activity_main = 0x7f070007;
    }
    public static final class style {
        /**  Base application theme, dependent on API level. 
         */
        public static final int AppBaseTheme = 0x7f080000;
        /**  Application theme. 
         */
        public static final int AppTheme = 0x7f080001;
        /**  ViewPagerIndicator 
         */
        public static final int Theme_PageIndicatorDefaults = 0x7f080002;
        public static final int Widget = 0x7f080003;
        public static final int Widget_TabPageIndicator = 0x7f080004;
        public static final int TextAppearance_TabPageIndicator = 0x7f080005;
        public static final int Widget_IconPageIndicator = 0x7f080006;
    }
    public static final class styleable {
        /**  Attributes that can be used with a LinePageIndicator.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #LinePageIndicator_android_background android:background}</code></td><td> Background for the widget.</td></tr>
           <tr><td><code>{@link #LinePageIndicator_centered centered}</code></td><td> Whether or not the indicator is centered.</td></tr>
           <tr><td><code>{@link #LinePageIndicator_selectedColor selectedColor}</code></td><td> Set the selected color.</td></tr>
           <tr><td><code>{@link #LinePageIndicator_strokeWidth strokeWidth}</code></td><td> Set the stroke width.</td></tr>
           <tr><td><code>{@link #LinePageIndicator_unselectedColor unselectedColor}</code></td><td> Set the unselected color.</td></tr>
           <tr><td><code>{@link #LinePageIndicator_lineWidth lineWidth}</code></td><td> Set the base line width for the actual line.</td></tr>
           <tr><td><code>{@link #LinePageIndicator_gapWidth gapWidth}</code></td><td> Set the width between lines.</td></tr>
           </table>
           @see #LinePageIndicator_android_background
           @see #LinePageIndicator_centered
           @see #LinePageIndicator_gapWidth
           @see #LinePageIndicator_lineWidth
           @see #LinePageIndicator_selectedColor
           @see #LinePageIndicator_strokeWidth
           @see #LinePageIndicator_unselectedColor
         */
        public static final int[] LinePageIndicator = {
            0x010100d4, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010015, 0x7f010016
        };
        /**
          *
          *  Background for the widget.
          *
          *
          * <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>"</p>
          *
          * @attr name android:background
          */
        public static final int LinePageIndicator_android_background = 0;
        /**
          *
          *  Whether or not the indicator is centered.
          *
          *
          * <p>May be a boolean value, such as "<code>true</code>" or
"<code>false</code>".
          *
          * @attr name centered
          */
        public static final int LinePageIndicator_centered = 1;
        /**
          *
          *  Set the selected color.
          *
          *
          * <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".</p>
          *
          * @attr name selectedColor
          */
        public static final int LinePageIndicator_selectedColor = 2;
        /**
          *
          *  Set the stroke width.
          *
          *
          * <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
          *
          * @attr name strokeWidth
          */
        public static final int LinePageIndicator_strokeWidth = 3;
        /**
          *
          *  Set the unselected color.
          *
          *
          * <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".</p>
          *
          * @attr name unselectedColor
          */
        public static final int LinePageIndicator_unselectedColor = 4;
        /**
          *
          *  Set the base line width for the actual line.
          *
          *
          * <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
          *
          * @attr name lineWidth
          */
        public static final int LinePageIndicator_lineWidth = 5;
        /**
          *
          *  Set the width between lines.
          *
          *
          * <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
          *
          * @attr name gapWidth
          */
        public static final int LinePageIndicator_gapWidth = 6;
        /**  Attributes that can be used with a UnderlinePageIndicator.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #UnderlinePageIndicator_android_background android:background}</code></td><td> Background for the widget.</td></tr>
           <tr><td><code>{@link #UnderlinePageIndicator_selectedColor selectedColor}</code></td><td> Set the selected color.</td></tr>
           <tr><td><code>{@link #UnderlinePageIndicator_fades fades}</code></td><td> Whether or not to fade the indicator on idle.</td></tr>
           <tr><td><code>{@link #UnderlinePageIndicator_fadeDelay fadeDelay}</code></td><td> Fade out delay in milliseconds.</td></tr>
           <tr><td><code>{@link #UnderlinePageIndicator_fadeLength fadeLength}</code></td><td> Fade out length in milliseconds.</td></tr>
           </table>
           @see #UnderlinePageIndicator_android_background
           @see #UnderlinePageIndicator_fadeDelay
           @see #UnderlinePageIndicator_fadeLength
           @see #UnderlinePageIndicator_fades
           @see #UnderlinePageIndicator_selectedColor
         */
        public static final int[] UnderlinePageIndicator = {
            0x010100d4, 0x7f01000d, 0x7f010022, 0x7f010023,
            0x7f010024
        };
        /**
          *
          *  Background for the widget.
          *
          *
          * <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>"</p>
          *
          * @attr name android:background
          */
        public static final int UnderlinePageIndicator_android_background = 0;
        /**
          *
          *  Set the selected color.
          *
          *
          * <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".</p>
          *
          * @attr name selectedColor
          */
        public static final int UnderlinePageIndicator_selectedColor = 1;
        /**
          *
          *  Whether or not to fade the indicator on idle.
          *
          *
          * <p>May be a boolean value, such as "<code>true</code>" or
"<code>false</code>".
          *
          * @attr name fades
          */
        public static final int UnderlinePageIndicator_fades = 2;
        /**
          *
          *  Fade out delay in milliseconds.
          *
          *
          * <p>May be an integer value, such as "<code>100</code>".
          *
          * @attr name fadeDelay
          */
        public static final int UnderlinePageIndicator_fadeDelay = 3;
        /**
          *
          *  Fade out length in milliseconds.
          *
          *
          * <p>May be an integer value, such as "<code>100</code>".
          *
          * @attr name fadeLength
          */
        public static final int UnderlinePageIndicator_fadeLength = 4;
        /**  Attributes that can be used with a TitlePageIndicator.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #TitlePageIndicator_android_textSize android:textSize}</code></td><td> Text size.</td></tr>
           <tr><td><code>{@link #TitlePageIndicator_android_textColor android:textColor}</code></td><td> Text color.</td></tr>
           <tr><td><code>{@link #TitlePageIndicator_android_background android:background}</code></td><td> Background for the widget.</td></tr>
           <tr><td><code>{@link #TitlePageIndicator_selectedColor selectedColor}</code></td><td> Set the selected text color , this is a color that is only used when viewPager.onPageScrollStateChanged(int state) is called with state == 0 e.g.</td></tr>
           <tr><td><code>{@link #TitlePageIndicator_clipPadding clipPadding}</code></td><td> Layout padding around Footer elements.</td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerColor footerColor}</code></td><td> Set the color for Footer line and triangle/underliner.</td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerLineHeight footerLineHeight}</code></td><td> Set the height of the Footer divider line.</td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerIndicatorStyle footerIndicatorStyle}</code></td><td> Specifies the style of the Footer indicator.</td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerIndicatorHeight footerIndicatorHeight}</code></td><td> Set the height of the Footer Indicator.</td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerIndicatorUnderlinePadding footerIndicatorUnderlinePadding}</code></td><td> Set left and right side padding for the Underline Indicator.</td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerPadding footerPadding}</code></td><td> Padding for the Footer.</td></tr>
           <tr><td><code>{@link #TitlePageIndicator_linePosition linePosition}</code></td><td> Position the Selected Character Line towards the Top or Bottom.</td></tr>
           <tr><td><code>{@link #TitlePageIndicator_selectedBold selectedBold}</code></td><td> Set selected text to bold.</td></tr>
           <tr><td><code>{@link #TitlePageIndicator_titlePadding titlePadding}</code></td><td> Default padding for Titles in px.</td></tr>
           <tr><td><code>{@link #TitlePageIndicator_topPadding topPadding}</code></td><td> Top Padding for Titles in px.</td></tr>
           </table>
           @see #TitlePageIndicator_android_background
           @see #TitlePageIndicator_android_textColor
           @see #TitlePageIndicator_android_textSize
           @see #TitlePageIndicator_clipPadding
           @see #TitlePageIndicator_footerColor
           @see #TitlePageIndicator_footerIndicatorHeight
           @see #TitlePageIndicator_footerIndicatorStyle
           @see #TitlePageIndicator_footerIndicatorUnderlinePadding
           @see #TitlePageIndicator_footerLineHeight
           @see #TitlePageIndicator_footerPadding
           @see #TitlePageIndicator_linePosition
           @see #TitlePageIndicator_selectedBold
           @see #TitlePageIndicator_selectedColor
           @see #TitlePageIndicator_titlePadding
           @see #TitlePageIndicator_topPadding
         */
        public static final int[] TitlePageIndicator = {
            0x01010095, 0x01010098, 0x010100d4, 0x7f01000d,
            0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a,
            0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e,
            0x7f01001f, 0x7f010020, 0x7f010021
        };
        /**
          *
          *  Text size.
          *
          *
          * <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
          *
          * @attr name android:textSize
          */
        public static final int TitlePageIndicator_android_textSize = 0;
        /**
          *
          *  Text color.
          *
          *
          * <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".</p>
          *
          * @attr name android:textColor
          */
        public static final int TitlePageIndicator_android_textColor = 1;
        /**
          *
          *  Background for the widget.
          *
          *
          * <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>"</p>
          *
          * @attr name android:background
          */
        public static final int TitlePageIndicator_android_background = 2;
        /**
          *
          *  Set the selected text color , this is a color that is only used when viewPager.onPageScrollStateChanged(int state) is called with state == 0 e.g.
          *
          *  when the page scrolling has settled.
          *
          *
          * <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".</p>
          *
          * @attr name selectedColor
          */
        public static final int TitlePageIndicator_selectedColor = 3;
        /**
          *
          *  Layout padding around Footer elements.
          *
          *
          * <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
          *
          * @attr name clipPadding
          */
        public static final int TitlePageIndicator_clipPadding = 4;
        /**
          *
          *  Set the color for Footer line and triangle/underliner.
          *
          *
          * <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".</p>
          *
          * @attr name footerColor
          */
        public static final int TitlePageIndicator_footerColor = 5;
        /**
          *
          *  Set the height of the Footer divider line.
          *
          *
          * <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
          *
          * @attr name footerLineHeight
          */
        public static final int TitlePageIndicator_footerLineHeight = 6;
        /**
          *
          *  Specifies the style of the Footer indicator.
          *
          * @attr name footerIndicatorStyle
          */
        public static final int TitlePageIndicator_footerIndicatorStyle = 7;
        /**
          *
          *  Set the height of the Footer Indicator.
          *
          *
          * <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
          *
          * @attr name footerIndicatorHeight
          */
        public static final int TitlePageIndicator_footerIndicatorHeight = 8;
        /**
          *
          *  Set left and right side padding for the Underline Indicator. This has no effect when `footerIndicatorStyle` is a Triangle
          *
          *
          * <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
          *
          * @attr name footerIndicatorUnderlinePadding
          */
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;
        /**
          *
          *  Padding for the Footer.
          *
          * @attr name footerPadding
          */
        public static final int TitlePageIndicator_footerPadding = 10;
        /**
          *
          *  Position the Selected Character Line towards the Top or Bottom.
          *
          * @attr name linePosition
          */
        public static final int TitlePageIndicator_linePosition = 11;
        /**
          *
          *  Set selected text to bold.
          *
          *
          * <p>May be a boolean value, such as "<code>true</code>" or
"<code>false</code>".
          *
          * @attr name selectedBold
          */
        public static final int TitlePageIndicator_selectedBold = 12;
        /**
          *
          *  Default padding for Titles in px.
          *
          *
          * <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
          *
          * @attr name titlePadding
          */
        public static final int TitlePageIndicator_titlePadding = 13;
        /**
          *
          *  Top Padding for Titles in px.
          *
          *
          * <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
          *
          * @attr name topPadding
          */
        public static final int TitlePageIndicator_topPadding = 14;
        /**  Attributes that can be used with a RoundAngleImageView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #RoundAngleImageView_roundWidth roundWidth}</code></td><td> Radius of the rounded corners.</td></tr>
           <tr><td><code>{@link #RoundAngleImageView_roundHeight roundHeight}</code></td><td> Radius of the rounded corners.</td></tr>
           </table>
           @see #RoundAngleImageView_roundHeight
           @see #RoundAngleImageView_roundWidth
         */
        public static final int[] RoundAngleImageView = {
            0x7f010000, 0x7f010001
        };
        /**
          *
          *  Radius of the rounded corners.
          *
          *
          * <p>Must be dimension value (with unit). Suffixes are "<code>px</code>" (pixels), "<code>dp</code>" (density-independent pixels), 
"<code>sp</code>" (scaled pixels based on preferred font size), "<code>in</code>" (inches), and "<code>mm</code>" (millimeters).</p>
          *
          * @attr name roundWidth
          */
        public static final int RoundAngleImageView_roundWidth = 0;
        /**
          *
          *  Radius of the rounded corners.
          *
          *
          * <p>Must be dimension value (with unit). Suffixes are "<code>px</code>" (pixels), "<code>dp</code>" (density-independent pixels), 
"<code>sp</code>" (scaled pixels based on preferred font size), "<code>in</code>" (inches), and "<code>mm</code>" (millimeters).</p>
          *
          * @attr name roundHeight
          */
        public static final int RoundAngleImageView_roundHeight = 1;
        /**  Attributes that can be used with a PullToRefresh.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #PullToRefresh_adapterViewBackground adapterViewBackground}</code></td><td> Background for AdapterView (ListView,GridView ...).</td></tr>
           <tr><td><code>{@link #PullToRefresh_headerPullBackground headerPullBackground}</code></td><td> Drawable to display while pulling to refresh Works the same is ImageView's src.</td></tr>
           <tr><td><code>{@link #PullToRefresh_headerTextColor headerTextColor}</code></td><td> Text Color for Pull Labels.</td></tr>
           <tr><td><code>{@link #PullToRefresh_modePull modePull}</code></td><td> List Mode Controls which Pull Label is Shown and how mOnRefreshListeners can be fired Calling Activity can override what mode is used.</td></tr>
           </table>
           @see #PullToRefresh_adapterViewBackground
           @see #PullToRefresh_headerPullBackground
           @see #PullToRefresh_headerTextColor
           @see #PullToRefresh_modePull
         */
        public static final int[] PullToRefresh = {
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
          *
          *  Background for AdapterView (ListView,GridView ...)
          *
          *
          * <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>"</p>
          *
          * @attr name adapterViewBackground
          */
        public static final int PullToRefresh_adapterViewBackground = 0;
        /**
          *
          *  Drawable to display while pulling to refresh Works the same is ImageView's src
          *
          *
          * <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"</p>
          *
          * @attr name headerPullBackground
          */
        public static final int PullToRefresh_headerPullBackground = 1;
        /**
          *
          *  Text Color for Pull Labels
          *
          *
          * <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".</p>
          *
          * @attr name headerTextColor
          */
        public static final int PullToRefresh_headerTextColor = 2;
        /**
          *
          *  List Mode Controls which Pull Label is Shown and how mOnRefreshListeners can be fired Calling Activity can override what mode is used
          *
          * @attr name modePull
          */
        public static final int PullToRefresh_modePull = 3;
        /**  Attributes that can be used with a CirclePageIndicator.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #CirclePageIndicator_android_orientation android:orientation}</code></td><td> Orientation for the indicator.</td></tr>
           <tr><td><code>{@link #CirclePageIndicator_android_background android:background}</code></td><td> Background for the indicator.</td></tr>
           <tr><td><code>{@link #CirclePageIndicator_centered centered}</code></td><td> Whether or not the indicator is centered.</td></tr>
           <tr><td><code>{@link #CirclePageIndicator_strokeWidth strokeWidth}</code></td><td> Set the stroke width of the current page.</td></tr>
           <tr><td><code>{@link #CirclePageIndicator_fillColor fillColor}</code></td><td> Set the background color for the fill.</td></tr>
           <tr><td><code>{@link #CirclePageIndicator_pageColor pageColor}</code></td><td> Set the background color for the circles.</td></tr>
           <tr><td><code>{@link #CirclePageIndicator_radius radius}</code></td><td> Set the radius of the circles.</td></tr>
           <tr><td><code>{@link #CirclePageIndicator_snap snap}</code></td><td> Whether or not the selected indicator snaps to the circles.</td></tr>
           <tr><td><code>{@link #CirclePageIndicator_strokeColor strokeColor}</code></td><td> Set the stroke color of the fired circles.</td></tr>
           </table>
           @see #CirclePageIndicator_android_background
           @see #CirclePageIndicator_android_orientation
           @see #CirclePageIndicator_centered
           @see #CirclePageIndicator_fillColor
           @see #CirclePageIndicator_pageColor
           @see #CirclePageIndicator_radius
           @see #CirclePageIndicator_snap
           @see #CirclePageIndicator_strokeColor
           @see #CirclePageIndicator_strokeWidth
         */
        public static final int[] CirclePageIndicator = {
            0x010100c4, 0x010100d4, 0x7f01000c, 0x7f01000e,
            0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
            0x7f010014
        };
        /**
          *
          *  Orientation for the indicator.
          *
          * @attr name android:orientation
          */
        public static final int CirclePageIndicator_android_orientation = 0;
        /**
          *
          *  Background for the indicator.
          *
          *
          * <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>"</p>
          *
          * @attr name android:background
          */
        public static final int CirclePageIndicator_android_background = 1;
        /**
          *
          *  Whether or not the indicator is centered.
          *
          *
          * <p>May be a boolean value, such as "<code>true</code>" or
"<code>false</code>".
          *
          * @attr name centered
          */
        public static final int CirclePageIndicator_centered = 2;
        /**
          *
          *  Set the stroke width of the current page.
          *
          *
          * <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
          *
          * @attr name strokeWidth
          */
        public static final int CirclePageIndicator_strokeWidth = 3;
        /**
          *
          *  Set the background color for the fill.
          *
          *
          * <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".</p>
          *
          * @attr name fillColor
          */
        public static final int CirclePageIndicator_fillColor = 4;
        /**
          *
          *  Set the background color for the circles.
          *
          *
          * <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".</p>
          *
          * @attr name pageColor
          */
        public static final int CirclePageIndicator_pageColor = 5;
        /**
          *
          *  Set the radius of the circles.
          *
          *
          * <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size),
in (inches), and mm (millimeters).</p>
          *
          * @attr name radius
          */
        public static final int CirclePageIndicator_radius = 6;
        /**
          *
          *  Whether or not the selected indicator snaps to the circles.
          *
          *
          * <p>May be a boolean value, such as "<code>true</code>" or
"<code>false</code>".
          *
          * @attr name snap
          */
        public static final int CirclePageIndicator_snap = 7;
        /**
          *
          *  Set the stroke color of the fired circles.
          *
          *
          * <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".</p>
          *
          * @attr name strokeColor
          */
        public static final int CirclePageIndicator_strokeColor = 8;
        /**  Attributes that can be used with a ViewPagerIndicator.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiCirclePageIndicatorStyle vpiCirclePageIndicatorStyle}</code></td><td> VPI (ViewPagerIndicator) Circle style.</td></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiIconPageIndicatorStyle vpiIconPageIndicatorStyle}</code></td><td> VPI (ViewPagerIndicator) icon style.</td></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiLinePageIndicatorStyle vpiLinePageIndicatorStyle}</code></td><td> VPI (ViewPagerIndicator) Line style.</td></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiTabPageIndicatorStyle vpiTabPageIndicatorStyle}</code></td><td> VPI (ViewPagerIndicator) TabPage style.</td></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiTitlePageIndicatorStyle vpiTitlePageIndicatorStyle}</code></td><td> VPI (ViewPagerIndicator) Title style.</td></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiUnderlinePageIndicatorStyle vpiUnderlinePageIndicatorStyle}</code></td><td> VPI (ViewPagerIndicator) Underline style.</td></tr>
           </table>
           @see #ViewPagerIndicator_vpiCirclePageIndicatorStyle
           @see #ViewPagerIndicator_vpiIconPageIndicatorStyle
           @see #ViewPagerIndicator_vpiLinePageIndicatorStyle
           @see #ViewPagerIndicator_vpiTabPageIndicatorStyle
           @see #ViewPagerIndicator_vpiTitlePageIndicatorStyle
           @see #ViewPagerIndicator_vpiUnderlinePageIndicatorStyle
         */
        public static final int[] ViewPagerIndicator = {
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
            0x7f01000a, 0x7f01000b
        };
        /**
          *
          *  VPI (ViewPagerIndicator) Circle style.
          *
          *
          * <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>"</p>
          *
          * @attr name vpiCirclePageIndicatorStyle
          */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        /**
          *
          *  VPI (ViewPagerIndicator) icon style.
          *
          *
          * <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>"</p>
          *
          * @attr name vpiIconPageIndicatorStyle
          */
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        /**
          *
          *  VPI (ViewPagerIndicator) Line style.
          *
          *
          * <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>"</p>
          *
          * @attr name vpiLinePageIndicatorStyle
          */
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        /**
          *
          *  VPI (ViewPagerIndicator) Title style.
          *
          *
          * <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>"</p>
          *
          * @attr name vpiTitlePageIndicatorStyle
          */
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
        /**
          *
          *  VPI (ViewPagerIndicator) TabPage style.
          *
          *
          * <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>"</p>
          *
          * @attr name vpiTabPageIndicatorStyle
          */
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
        /**
          *
          *  VPI (ViewPagerIndicator) Underline style.
          *
          *
          * <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>"</p>
          *
          * @attr name vpiUnderlinePageIndicatorStyle
          */
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
    }
}

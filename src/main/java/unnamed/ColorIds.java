/*
 * Holds a flat table of public static final int constants, one per name, with no methods and no
 * instance state; other code reads them by name, as in ColorIds.black. The values rise strictly in
 * declaration order, but the run has jumps, so no value may be worked out from another by adding
 * an offset. Most fields have constant initializers and are copied as numbers into classes that
 * read them when those classes are compiled. The three blank finals get their numbers in the
 * static initializer at the end instead, so reading them depends on ColorIds being initialized,
 * and they cannot serve as switch case labels.
 */
package unnamed;

/**
 * Declared final with only static members, so it cannot be subclassed, and an instance made
 * through the implicit constructor would carry no data. Every value is larger than the one
 * declared before it, so no two fields share a value, and a map from value back to name has
 * exactly one name per value. All values are positive and none is 0, so a 0 or negative int never
 * matches any field.
 */
public final class ColorIds {
    /**
     * Because this field has a constant initializer, a class that reads ColorIds.G5 gets the
     * number 2131099648 copied into its own compiled code. If the number here changes, every such
     * class must be recompiled or it keeps the old value. The same holds for every field below
     * that is set in its declaration.
     */
    public static final int G5 = 2131099648;
    /**
     * Worked example of why offsets from G5 fail: bright_foreground_material_light is the 286th
     * field and equals 2131099648 + 285 = 2131099933, so the rule holds that far. The next field,
     * button_material_dark, would be 2131099934 by that rule but is 2131099938.
     */
    public static final int G6 = 2131099649;
    /**
     * The abc_ names take 2131099650 through 2131099674 with no holes, 25 values for 25 names.
     * Within this run a value is 2131099650 plus the field's position in the run, but only inside
     * it.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;
    public static final int abc_background_cache_hint_selector_material_light = 2131099651;
    public static final int abc_btn_colored_borderless_text_material = 2131099652;
    public static final int abc_btn_colored_text_material = 2131099653;
    public static final int abc_color_highlight_material = 2131099654;
    public static final int abc_decor_view_status_guard = 2131099655;
    public static final int abc_decor_view_status_guard_light = 2131099656;
    public static final int abc_hint_foreground_material_dark = 2131099657;
    public static final int abc_hint_foreground_material_light = 2131099658;
    public static final int abc_primary_text_disable_only_material_dark = 2131099659;
    public static final int abc_primary_text_disable_only_material_light = 2131099660;
    public static final int abc_primary_text_material_dark = 2131099661;
    public static final int abc_primary_text_material_light = 2131099662;
    public static final int abc_search_url_text = 2131099663;
    public static final int abc_search_url_text_normal = 2131099664;
    public static final int abc_search_url_text_pressed = 2131099665;
    public static final int abc_search_url_text_selected = 2131099666;
    public static final int abc_secondary_text_material_dark = 2131099667;
    public static final int abc_secondary_text_material_light = 2131099668;
    public static final int abc_tint_btn_checkable = 2131099669;
    public static final int abc_tint_default = 2131099670;
    public static final int abc_tint_edittext = 2131099671;
    public static final int abc_tint_seek_thumb = 2131099672;
    public static final int abc_tint_spinner = 2131099673;
    public static final int abc_tint_switch_track = 2131099674;
    /**
     * The accent_, androidx_ and background_ names continue the unbroken count from 2131099675 to
     * 2131099682. Each _dark name is followed by its _light partner one value higher, only because
     * "dark" sorts before "light" here.
     */
    public static final int accent_material_dark = 2131099675;
    public static final int accent_material_light = 2131099676;
    public static final int androidx_core_ripple_material_light = 2131099677;
    public static final int androidx_core_secondary_text_default_material_light = 2131099678;
    public static final int background_floating_material_dark = 2131099679;
    public static final int background_floating_material_light = 2131099680;
    public static final int background_material_dark = 2131099681;
    public static final int background_material_light = 2131099682;
    /**
     * Up to bg_090 each bg_ value equals 2131099682 plus the number in its name: bg_001 is
     * 2131099683 and bg_090 is 2131099772. No bg_091 exists, so bg_092 follows directly at
     * 2131099773 and the formula is one too high from there on. By bg_226 the gap is five: the
     * formula gives 2131099908, but the field is 2131099903. Code must look these up by name and
     * never build them from a number.
     */
    public static final int bg_001 = 2131099683;
    public static final int bg_002 = 2131099684;
    public static final int bg_003 = 2131099685;
    public static final int bg_004 = 2131099686;
    public static final int bg_005 = 2131099687;
    public static final int bg_006 = 2131099688;
    public static final int bg_007 = 2131099689;
    public static final int bg_008 = 2131099690;
    public static final int bg_009 = 2131099691;
    public static final int bg_010 = 2131099692;
    public static final int bg_011 = 2131099693;
    public static final int bg_012 = 2131099694;
    public static final int bg_013 = 2131099695;
    public static final int bg_014 = 2131099696;
    public static final int bg_015 = 2131099697;
    public static final int bg_016 = 2131099698;
    public static final int bg_017 = 2131099699;
    public static final int bg_018 = 2131099700;
    public static final int bg_019 = 2131099701;
    public static final int bg_020 = 2131099702;
    public static final int bg_021 = 2131099703;
    public static final int bg_022 = 2131099704;
    public static final int bg_023 = 2131099705;
    public static final int bg_024 = 2131099706;
    public static final int bg_025 = 2131099707;
    public static final int bg_026 = 2131099708;
    public static final int bg_027 = 2131099709;
    public static final int bg_028 = 2131099710;
    public static final int bg_029 = 2131099711;
    public static final int bg_030 = 2131099712;
    public static final int bg_031 = 2131099713;
    public static final int bg_032 = 2131099714;
    public static final int bg_033 = 2131099715;
    public static final int bg_034 = 2131099716;
    public static final int bg_035 = 2131099717;
    public static final int bg_036 = 2131099718;
    public static final int bg_037 = 2131099719;
    public static final int bg_038 = 2131099720;
    public static final int bg_039 = 2131099721;
    public static final int bg_040 = 2131099722;
    public static final int bg_041 = 2131099723;
    public static final int bg_042 = 2131099724;
    public static final int bg_043 = 2131099725;
    public static final int bg_044 = 2131099726;
    public static final int bg_045 = 2131099727;
    public static final int bg_046 = 2131099728;
    public static final int bg_047 = 2131099729;
    public static final int bg_048 = 2131099730;
    public static final int bg_049 = 2131099731;
    public static final int bg_050 = 2131099732;
    public static final int bg_051 = 2131099733;
    public static final int bg_052 = 2131099734;
    public static final int bg_053 = 2131099735;
    public static final int bg_054 = 2131099736;
    public static final int bg_055 = 2131099737;
    public static final int bg_056 = 2131099738;
    public static final int bg_057 = 2131099739;
    public static final int bg_058 = 2131099740;
    public static final int bg_059 = 2131099741;
    public static final int bg_060 = 2131099742;
    public static final int bg_061 = 2131099743;
    public static final int bg_062 = 2131099744;
    public static final int bg_063 = 2131099745;
    public static final int bg_064 = 2131099746;
    public static final int bg_065 = 2131099747;
    public static final int bg_066 = 2131099748;
    public static final int bg_067 = 2131099749;
    public static final int bg_068 = 2131099750;
    public static final int bg_069 = 2131099751;
    public static final int bg_070 = 2131099752;
    public static final int bg_071 = 2131099753;
    public static final int bg_072 = 2131099754;
    public static final int bg_073 = 2131099755;
    public static final int bg_074 = 2131099756;
    public static final int bg_075 = 2131099757;
    public static final int bg_076 = 2131099758;
    public static final int bg_077 = 2131099759;
    public static final int bg_078 = 2131099760;
    public static final int bg_079 = 2131099761;
    public static final int bg_080 = 2131099762;
    public static final int bg_081 = 2131099763;
    public static final int bg_082 = 2131099764;
    public static final int bg_083 = 2131099765;
    public static final int bg_084 = 2131099766;
    public static final int bg_085 = 2131099767;
    public static final int bg_086 = 2131099768;
    public static final int bg_087 = 2131099769;
    public static final int bg_088 = 2131099770;
    public static final int bg_089 = 2131099771;
    public static final int bg_090 = 2131099772;
    /**
     * First name after the skip: it takes the value right after bg_090, 2131099773, not
     * 2131099774.
     */
    public static final int bg_092 = 2131099773;
    public static final int bg_093 = 2131099774;
    public static final int bg_094 = 2131099775;
    public static final int bg_095 = 2131099776;
    public static final int bg_096 = 2131099777;
    public static final int bg_097 = 2131099778;
    public static final int bg_098 = 2131099779;
    public static final int bg_099 = 2131099780;
    public static final int bg_100 = 2131099781;
    public static final int bg_101 = 2131099782;
    public static final int bg_102 = 2131099783;
    public static final int bg_103 = 2131099784;
    public static final int bg_104 = 2131099785;
    public static final int bg_105 = 2131099786;
    public static final int bg_106 = 2131099787;
    public static final int bg_107 = 2131099788;
    public static final int bg_108 = 2131099789;
    public static final int bg_109 = 2131099790;
    public static final int bg_110 = 2131099791;
    public static final int bg_111 = 2131099792;
    public static final int bg_112 = 2131099793;
    public static final int bg_113 = 2131099794;
    public static final int bg_114 = 2131099795;
    public static final int bg_115 = 2131099796;
    public static final int bg_116 = 2131099797;
    public static final int bg_117 = 2131099798;
    public static final int bg_118 = 2131099799;
    public static final int bg_119 = 2131099800;
    public static final int bg_120 = 2131099801;
    public static final int bg_121 = 2131099802;
    public static final int bg_122 = 2131099803;
    public static final int bg_123 = 2131099804;
    public static final int bg_124 = 2131099805;
    public static final int bg_125 = 2131099806;
    public static final int bg_126 = 2131099807;
    public static final int bg_127 = 2131099808;
    public static final int bg_128 = 2131099809;
    public static final int bg_129 = 2131099810;
    public static final int bg_130 = 2131099811;
    public static final int bg_131 = 2131099812;
    public static final int bg_132 = 2131099813;
    public static final int bg_133 = 2131099814;
    public static final int bg_134 = 2131099815;
    public static final int bg_135 = 2131099816;
    public static final int bg_136 = 2131099817;
    public static final int bg_137 = 2131099818;
    public static final int bg_138 = 2131099819;
    public static final int bg_139 = 2131099820;
    public static final int bg_140 = 2131099821;
    public static final int bg_141 = 2131099822;
    public static final int bg_142 = 2131099823;
    public static final int bg_143 = 2131099824;
    public static final int bg_144 = 2131099825;
    public static final int bg_145 = 2131099826;
    public static final int bg_146 = 2131099827;
    public static final int bg_147 = 2131099828;
    public static final int bg_148 = 2131099829;
    public static final int bg_149 = 2131099830;
    public static final int bg_150 = 2131099831;
    public static final int bg_151 = 2131099832;
    public static final int bg_152 = 2131099833;
    public static final int bg_153 = 2131099834;
    public static final int bg_154 = 2131099835;
    public static final int bg_155 = 2131099836;
    public static final int bg_156 = 2131099837;
    /**
     * No bg_157 exists, so the offset against the name grows to two: bg_156 is 2131099837, bg_158
     * follows at 2131099838, and 2131099682 + 158 would give 2131099840.
     */
    public static final int bg_158 = 2131099838;
    public static final int bg_159 = 2131099839;
    public static final int bg_160 = 2131099840;
    public static final int bg_161 = 2131099841;
    public static final int bg_162 = 2131099842;
    public static final int bg_163 = 2131099843;
    public static final int bg_164 = 2131099844;
    public static final int bg_165 = 2131099845;
    public static final int bg_166 = 2131099846;
    public static final int bg_167 = 2131099847;
    public static final int bg_168 = 2131099848;
    public static final int bg_169 = 2131099849;
    public static final int bg_170 = 2131099850;
    public static final int bg_171 = 2131099851;
    public static final int bg_172 = 2131099852;
    public static final int bg_173 = 2131099853;
    public static final int bg_174 = 2131099854;
    public static final int bg_175 = 2131099855;
    public static final int bg_176 = 2131099856;
    public static final int bg_177 = 2131099857;
    public static final int bg_178 = 2131099858;
    public static final int bg_179 = 2131099859;
    public static final int bg_180 = 2131099860;
    public static final int bg_181 = 2131099861;
    public static final int bg_182 = 2131099862;
    public static final int bg_183 = 2131099863;
    public static final int bg_184 = 2131099864;
    public static final int bg_185 = 2131099865;
    public static final int bg_186 = 2131099866;
    public static final int bg_187 = 2131099867;
    public static final int bg_188 = 2131099868;
    public static final int bg_189 = 2131099869;
    public static final int bg_190 = 2131099870;
    public static final int bg_191 = 2131099871;
    public static final int bg_192 = 2131099872;
    public static final int bg_193 = 2131099873;
    public static final int bg_194 = 2131099874;
    public static final int bg_195 = 2131099875;
    public static final int bg_196 = 2131099876;
    public static final int bg_197 = 2131099877;
    public static final int bg_198 = 2131099878;
    public static final int bg_199 = 2131099879;
    public static final int bg_200 = 2131099880;
    public static final int bg_201 = 2131099881;
    public static final int bg_202 = 2131099882;
    public static final int bg_203 = 2131099883;
    public static final int bg_204 = 2131099884;
    public static final int bg_205 = 2131099885;
    public static final int bg_206 = 2131099886;
    public static final int bg_207 = 2131099887;
    public static final int bg_208 = 2131099888;
    public static final int bg_209 = 2131099889;
    public static final int bg_210 = 2131099890;
    public static final int bg_211 = 2131099891;
    /**
     * Three more skipped names, bg_212, bg_215 and bg_219, raise the offset to three, four and
     * then five. bg_213 is 2131099892 against a formula value of 2131099895, bg_216 is 2131099894
     * against 2131099898, and bg_220 is 2131099897 against 2131099902.
     */
    public static final int bg_213 = 2131099892;
    public static final int bg_214 = 2131099893;
    public static final int bg_216 = 2131099894;
    public static final int bg_217 = 2131099895;
    public static final int bg_218 = 2131099896;
    public static final int bg_220 = 2131099897;
    public static final int bg_221 = 2131099898;
    public static final int bg_222 = 2131099899;
    public static final int bg_223 = 2131099900;
    public static final int bg_224 = 2131099901;
    public static final int bg_225 = 2131099902;
    public static final int bg_226 = 2131099903;
    /**
     * The lettered bg_ names come after bg_226 in the run, at 2131099904 onward, because in these
     * names letters follow the digits. So bg_btn is simply bg_226 + 1.
     */
    public static final int bg_btn = 2131099904;
    public static final int bg_btn_disable = 2131099905;
    public static final int bg_btn_pressed = 2131099906;
    public static final int bg_eng_10_percent_opacity = 2131099907;
    public static final int bg_math = 2131099908;
    public static final int bg_oral_class_info = 2131099909;
    public static final int bg_text_gray = 2131099910;
    /**
     * In the black names, black10 (2131099913) comes between black1 (2131099912) and black2
     * (2131099914), so the digit in the name is not an offset: black9 is 2131099921, not black + 9
     * = 2131099920.
     */
    public static final int black = 2131099911;
    public static final int black1 = 2131099912;
    public static final int black10 = 2131099913;
    public static final int black2 = 2131099914;
    public static final int black3 = 2131099915;
    public static final int black4 = 2131099916;
    public static final int black5 = 2131099917;
    public static final int black6 = 2131099918;
    public static final int black7 = 2131099919;
    public static final int black8 = 2131099920;
    public static final int black9 = 2131099921;
    /**
     * Here blue1 through blue6 happen to equal 2131099921 plus their digit, from 2131099922 to
     * 2131099927. That is true only within this group and cannot be carried to other names.
     */
    public static final int blue1 = 2131099922;
    public static final int blue2 = 2131099923;
    public static final int blue3 = 2131099924;
    public static final int blue4 = 2131099925;
    public static final int blue5 = 2131099926;
    public static final int blue6 = 2131099927;
    /**
     * These six names end the first unbroken run at 2131099933. No field holds any value from
     * 2131099934 to 2131099937.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099928;
    public static final int bright_foreground_disabled_material_light = 2131099929;
    public static final int bright_foreground_inverse_material_dark = 2131099930;
    public static final int bright_foreground_inverse_material_light = 2131099931;
    public static final int bright_foreground_material_dark = 2131099932;
    public static final int bright_foreground_material_light = 2131099933;
    /**
     * First jump in the sequence: 2131099938 follows 2131099933. A loop or range check that
     * assumes every value between the lowest and highest field belongs to a field fails from here
     * on.
     */
    public static final int button_material_dark = 2131099938;
    public static final int button_material_light = 2131099939;
    /**
     * A second jump: button_material_light is 2131099939, and the cardview_ names start at
     * 2131099942, so 2131099940 and 2131099941 are held by no field.
     */
    public static final int cardview_dark_background = 2131099942;
    public static final int cardview_light_background = 2131099943;
    public static final int cardview_shadow_end_color = 2131099944;
    public static final int cardview_shadow_start_color = 2131099945;
    public static final int checkbox_themeable_attribute_color = 2131099946;
    /**
     * The letters and digits after color_ are part of the names only. Their values are just the
     * next numbers in the run, 2131099947 through 2131099953, so parsing a suffix yields nothing
     * about its field's value. color_btn_share sorts last at 2131099954 because a lowercase letter
     * follows both digits and uppercase letters.
     */
    public static final int color_10268B = 2131099947;
    public static final int color_16c76f = 2131099948;
    public static final int color_6BC06D = 2131099949;
    public static final int color_E1E1E1 = 2131099950;
    public static final int color_E2DFDF = 2131099951;
    public static final int color_FCFCFE = 2131099952;
    public static final int color_FF6A0C = 2131099953;
    public static final int color_btn_share = 2131099954;
    /**
     * After color_btn_share at 2131099954 the run jumps to 2131099970, leaving fifteen values with
     * no field. The design_ names then run unbroken to design_snackbar_background_color at
     * 2131100007.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099970;
    public static final int design_box_stroke_color = 2131099971;
    public static final int design_dark_default_color_background = 2131099972;
    public static final int design_dark_default_color_error = 2131099973;
    public static final int design_dark_default_color_on_background = 2131099974;
    public static final int design_dark_default_color_on_error = 2131099975;
    public static final int design_dark_default_color_on_primary = 2131099976;
    public static final int design_dark_default_color_on_secondary = 2131099977;
    public static final int design_dark_default_color_on_surface = 2131099978;
    public static final int design_dark_default_color_primary = 2131099979;
    public static final int design_dark_default_color_primary_dark = 2131099980;
    public static final int design_dark_default_color_primary_variant = 2131099981;
    public static final int design_dark_default_color_secondary = 2131099982;
    public static final int design_dark_default_color_secondary_variant = 2131099983;
    public static final int design_dark_default_color_surface = 2131099984;
    public static final int design_default_color_background = 2131099985;
    public static final int design_default_color_error = 2131099986;
    public static final int design_default_color_on_background = 2131099987;
    public static final int design_default_color_on_error = 2131099988;
    public static final int design_default_color_on_primary = 2131099989;
    public static final int design_default_color_on_secondary = 2131099990;
    public static final int design_default_color_on_surface = 2131099991;
    public static final int design_default_color_primary = 2131099992;
    public static final int design_default_color_primary_dark = 2131099993;
    public static final int design_default_color_primary_variant = 2131099994;
    public static final int design_default_color_secondary = 2131099995;
    public static final int design_default_color_secondary_variant = 2131099996;
    public static final int design_default_color_surface = 2131099997;
    public static final int design_error = 2131099998;
    public static final int design_fab_shadow_end_color = 2131099999;
    /**
     * The count crosses from 2131099999 to 2131100000 here. As ints these compare in order, but as
     * decimal strings "2131100000" sorts before "2131099999", so any code that sorts or compares
     * these values as text reverses this pair.
     */
    public static final int design_fab_shadow_mid_color = 2131100000;
    public static final int design_fab_shadow_start_color = 2131100001;
    public static final int design_fab_stroke_end_inner_color = 2131100002;
    public static final int design_fab_stroke_end_outer_color = 2131100003;
    public static final int design_fab_stroke_top_inner_color = 2131100004;
    public static final int design_fab_stroke_top_outer_color = 2131100005;
    public static final int design_icon_tint = 2131100006;
    public static final int design_snackbar_background_color = 2131100007;
    /**
     * The dim_ and div_ names fill 2131100008 through 2131100015. The run then jumps again:
     * 2131100016 to 2131100018 are held by no field.
     */
    public static final int dim_foreground_disabled_material_dark = 2131100008;
    public static final int dim_foreground_disabled_material_light = 2131100009;
    public static final int dim_foreground_material_dark = 2131100010;
    public static final int dim_foreground_material_light = 2131100011;
    public static final int div_001 = 2131100012;
    public static final int div_002 = 2131100013;
    public static final int div_003 = 2131100014;
    public static final int div_004 = 2131100015;
    /**
     * The epoch_color_ names start at 2131100019. Each variant with an extra suffix takes its own
     * value between the plain numbered names, so epoch_color_02 is 2131100030, eleven above
     * epoch_color_01, because the ten suffixed variants of 01 come between them.
     */
    public static final int epoch_color_01 = 2131100019;
    public static final int epoch_color_01_05a = 2131100020;
    public static final int epoch_color_01_08a = 2131100021;
    public static final int epoch_color_01_10a = 2131100022;
    public static final int epoch_color_01_15a = 2131100023;
    public static final int epoch_color_01_25a = 2131100024;
    public static final int epoch_color_01_40a = 2131100025;
    public static final int epoch_color_01_60a = 2131100026;
    public static final int epoch_color_01_66a = 2131100027;
    public static final int epoch_color_01_70a = 2131100028;
    public static final int epoch_color_01_80a = 2131100029;
    public static final int epoch_color_02 = 2131100030;
    public static final int epoch_color_03 = 2131100031;
    public static final int epoch_color_04 = 2131100032;
    public static final int epoch_color_04_15a = 2131100033;
    public static final int epoch_color_05 = 2131100034;
    public static final int epoch_color_06 = 2131100035;
    public static final int epoch_color_07 = 2131100036;
    public static final int epoch_color_08 = 2131100037;
    public static final int epoch_color_09 = 2131100038;
    public static final int epoch_color_10 = 2131100039;
    public static final int epoch_color_11 = 2131100040;
    public static final int epoch_color_11_50a = 2131100041;
    public static final int epoch_color_12 = 2131100042;
    public static final int epoch_color_13 = 2131100043;
    public static final int epoch_color_14 = 2131100044;
    public static final int epoch_color_15 = 2131100045;
    public static final int epoch_color_16 = 2131100046;
    public static final int epoch_color_16_30a = 2131100047;
    public static final int epoch_color_16_b3 = 2131100048;
    public static final int epoch_color_17 = 2131100049;
    public static final int epoch_color_18 = 2131100050;
    public static final int epoch_color_19 = 2131100051;
    public static final int epoch_color_20 = 2131100052;
    public static final int epoch_color_21 = 2131100053;
    public static final int epoch_color_21_50a = 2131100054;
    public static final int epoch_color_22 = 2131100055;
    public static final int epoch_color_23 = 2131100056;
    public static final int epoch_color_24 = 2131100057;
    public static final int epoch_color_24_10a = 2131100058;
    public static final int epoch_color_25 = 2131100059;
    public static final int epoch_color_25_10a = 2131100060;
    public static final int epoch_color_26 = 2131100061;
    public static final int epoch_color_27 = 2131100062;
    public static final int epoch_color_27_15a = 2131100063;
    public static final int epoch_color_28 = 2131100064;
    public static final int epoch_color_29 = 2131100065;
    public static final int epoch_color_29_80a = 2131100066;
    public static final int epoch_color_29_95a = 2131100067;
    public static final int epoch_color_30 = 2131100068;
    public static final int epoch_color_31 = 2131100069;
    public static final int epoch_color_32 = 2131100070;
    public static final int epoch_color_33 = 2131100071;
    /**
     * No plain epoch_color_34 is declared, so epoch_color_34_10a takes 2131100072, directly after
     * epoch_color_33 at 2131100071, and epoch_color_35 follows at 2131100073.
     */
    public static final int epoch_color_34_10a = 2131100072;
    public static final int epoch_color_35 = 2131100073;
    public static final int epoch_color_36 = 2131100074;
    public static final int epoch_color_37 = 2131100075;
    public static final int epoch_color_38 = 2131100076;
    public static final int epoch_color_38_40a = 2131100077;
    public static final int epoch_color_39 = 2131100078;
    /**
     * epoch_color_39_80 and epoch_color_45_60 are names in their own right, distinct from the _80a
     * and _60a forms used elsewhere. Code that builds names by joining strings must match these
     * spellings exactly.
     */
    public static final int epoch_color_39_80 = 2131100079;
    public static final int epoch_color_40 = 2131100080;
    public static final int epoch_color_41 = 2131100081;
    public static final int epoch_color_42 = 2131100082;
    public static final int epoch_color_43 = 2131100083;
    public static final int epoch_color_44 = 2131100084;
    public static final int epoch_color_45 = 2131100085;
    public static final int epoch_color_45_60 = 2131100086;
    public static final int epoch_color_46 = 2131100087;
    public static final int epoch_color_46_60 = 2131100088;
    public static final int epoch_color_47 = 2131100089;
    public static final int epoch_color_48 = 2131100090;
    public static final int epoch_color_49 = 2131100091;
    public static final int epoch_color_50 = 2131100092;
    public static final int epoch_color_51 = 2131100093;
    public static final int epoch_color_52 = 2131100094;
    public static final int epoch_color_53 = 2131100095;
    /**
     * Lettered epoch_color_ names sort after every numbered one, so they begin at 2131100096,
     * right after epoch_color_53 at 2131100095.
     */
    public static final int epoch_color_ask_leave = 2131100096;
    public static final int epoch_color_ask_leave_selected = 2131100097;
    public static final int epoch_color_btn_un_enable = 2131100098;
    public static final int epoch_color_text_switch_tip = 2131100099;
    public static final int epoch_color_text_un_enable = 2131100100;
    /**
     * The epoch_theme_color names fill 2131100101 through 2131100107 without a break and close the
     * epoch_ prefix.
     */
    public static final int epoch_theme_color = 2131100101;
    public static final int epoch_theme_color_08a = 2131100102;
    public static final int epoch_theme_color_10a = 2131100103;
    public static final int epoch_theme_color_15a = 2131100104;
    public static final int epoch_theme_color_20a = 2131100105;
    public static final int epoch_theme_color_60a = 2131100106;
    public static final int epoch_theme_color_pressed = 2131100107;
    /**
     * The error_ and foreground_ pairs take 2131100108 to 2131100111, each _dark value one below
     * its _light partner.
     */
    public static final int error_color_material_dark = 2131100108;
    public static final int error_color_material_light = 2131100109;
    public static final int foreground_material_dark = 2131100110;
    public static final int foreground_material_light = 2131100111;
    /**
     * The global_ names take 2131100112 through 2131100126. global_white has no value in its
     * declaration, but the static initializer gives it 2131100118, the one number between
     * global_transparent (2131100117) and global_white_15a (2131100119), so the run stays
     * unbroken.
     */
    public static final int global_black = 2131100112;
    public static final int global_black_20a = 2131100113;
    public static final int global_black_30a = 2131100114;
    public static final int global_black_80a = 2131100115;
    public static final int global_black_90a = 2131100116;
    public static final int global_transparent = 2131100117;
    /**
     * Blank final: it has no value until the static initializer runs, and it must be assigned
     * there exactly once or the class does not compile. Since it is not a constant variable,
     * readers fetch it from ColorIds at run time rather than holding a copied number. The price is
     * that it cannot be used as a case label or as an annotation value.
     */
    public static final int global_white;
    public static final int global_white_15a = 2131100119;
    public static final int global_white_20a = 2131100120;
    public static final int global_white_25a = 2131100121;
    public static final int global_white_30a = 2131100122;
    public static final int global_white_40a = 2131100123;
    public static final int global_white_50a = 2131100124;
    public static final int global_white_60a = 2131100125;
    public static final int global_white_70a = 2131100126;
    /**
     * These single names each take the next number, from 2131100127 to 2131100131, with no shared
     * values.
     */
    public static final int half_transparent = 2131100127;
    public static final int highlighted_text_material_dark = 2131100128;
    public static final int highlighted_text_material_light = 2131100129;
    public static final int item_divider = 2131100130;
    public static final int like_color = 2131100131;
    /**
     * The log_color_ names run from 2131100132 to 2131100136. Their order comes from the spelling
     * of the names (debug, error, info, verbose, warn), not from any ranking among them.
     */
    public static final int log_color_debug = 2131100132;
    public static final int log_color_error = 2131100133;
    public static final int log_color_info = 2131100134;
    public static final int log_color_verbose = 2131100135;
    public static final int log_color_warn = 2131100136;
    public static final int main_text_green = 2131100137;
    /**
     * The numbers in the material_grey_ names do not order the values: material_grey_50 is
     * 2131100145, placed after material_grey_300 at 2131100144 because "5" sorts after "3". A
     * caller must not expect the smaller name number to have the smaller value.
     */
    public static final int material_blue_grey_800 = 2131100138;
    public static final int material_blue_grey_900 = 2131100139;
    public static final int material_blue_grey_950 = 2131100140;
    public static final int material_deep_teal_200 = 2131100141;
    public static final int material_deep_teal_500 = 2131100142;
    public static final int material_grey_100 = 2131100143;
    public static final int material_grey_300 = 2131100144;
    public static final int material_grey_50 = 2131100145;
    public static final int material_grey_600 = 2131100146;
    public static final int material_grey_800 = 2131100147;
    public static final int material_grey_850 = 2131100148;
    public static final int material_grey_900 = 2131100149;
    public static final int material_on_background_disabled = 2131100150;
    public static final int material_on_background_emphasis_high_type = 2131100151;
    public static final int material_on_background_emphasis_medium = 2131100152;
    public static final int material_on_primary_disabled = 2131100153;
    public static final int material_on_primary_emphasis_high_type = 2131100154;
    public static final int material_on_primary_emphasis_medium = 2131100155;
    public static final int material_on_surface_disabled = 2131100156;
    public static final int material_on_surface_emphasis_high_type = 2131100157;
    public static final int material_on_surface_emphasis_medium = 2131100158;
    public static final int material_on_surface_stroke = 2131100159;
    public static final int material_slider_active_tick_marks_color = 2131100160;
    public static final int material_slider_active_track_color = 2131100161;
    public static final int material_slider_halo_color = 2131100162;
    public static final int material_slider_inactive_tick_marks_color = 2131100163;
    public static final int material_slider_inactive_track_color = 2131100164;
    public static final int material_slider_thumb_color = 2131100165;
    /**
     * math_bg_001 follows every material_ name at 2131100166 because "mate" sorts before "math".
     */
    public static final int math_bg_001 = 2131100166;
    /**
     * The mtrl_ names form one unbroken run of 51 values, 2131100167 through 2131100217, matching
     * their 51 names.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131100167;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131100168;
    public static final int mtrl_bottom_nav_item_tint = 2131100169;
    public static final int mtrl_bottom_nav_ripple_color = 2131100170;
    public static final int mtrl_btn_bg_color_selector = 2131100171;
    public static final int mtrl_btn_ripple_color = 2131100172;
    public static final int mtrl_btn_stroke_color_selector = 2131100173;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100174;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100175;
    public static final int mtrl_btn_text_color_disabled = 2131100176;
    public static final int mtrl_btn_text_color_selector = 2131100177;
    public static final int mtrl_btn_transparent_bg_color = 2131100178;
    public static final int mtrl_calendar_item_stroke_color = 2131100179;
    public static final int mtrl_calendar_selected_range = 2131100180;
    public static final int mtrl_card_view_foreground = 2131100181;
    public static final int mtrl_card_view_ripple = 2131100182;
    public static final int mtrl_chip_background_color = 2131100183;
    public static final int mtrl_chip_close_icon_tint = 2131100184;
    public static final int mtrl_chip_ripple_color = 2131100185;
    public static final int mtrl_chip_surface_color = 2131100186;
    public static final int mtrl_chip_text_color = 2131100187;
    public static final int mtrl_choice_chip_background_color = 2131100188;
    public static final int mtrl_choice_chip_ripple_color = 2131100189;
    public static final int mtrl_choice_chip_text_color = 2131100190;
    public static final int mtrl_error = 2131100191;
    public static final int mtrl_fab_bg_color_selector = 2131100192;
    public static final int mtrl_fab_icon_text_color_selector = 2131100193;
    public static final int mtrl_fab_ripple_color = 2131100194;
    public static final int mtrl_filled_background_color = 2131100195;
    public static final int mtrl_filled_icon_tint = 2131100196;
    public static final int mtrl_filled_stroke_color = 2131100197;
    public static final int mtrl_indicator_text_color = 2131100198;
    public static final int mtrl_navigation_item_background_color = 2131100199;
    public static final int mtrl_navigation_item_icon_tint = 2131100200;
    public static final int mtrl_navigation_item_text_color = 2131100201;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100202;
    public static final int mtrl_outlined_icon_tint = 2131100203;
    public static final int mtrl_outlined_stroke_color = 2131100204;
    public static final int mtrl_popupmenu_overlay_color = 2131100205;
    public static final int mtrl_scrim_color = 2131100206;
    public static final int mtrl_tabs_colored_ripple_color = 2131100207;
    public static final int mtrl_tabs_icon_color_selector = 2131100208;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100209;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100210;
    public static final int mtrl_tabs_ripple_color = 2131100211;
    public static final int mtrl_text_btn_text_color_selector = 2131100212;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100213;
    public static final int mtrl_textinput_disabled_color = 2131100214;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100215;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100216;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100217;
    /**
     * music_record_wave and the notification_ names take 2131100218 through 2131100221. No field
     * holds 2131100222; primary_dark_material_dark resumes at 2131100223.
     */
    public static final int music_record_wave = 2131100218;
    public static final int notification_action_color_filter = 2131100219;
    public static final int notification_icon_bg_color = 2131100220;
    public static final int notification_material_background_media_default_color = 2131100221;
    /**
     * The primary_ names fill 2131100223 to 2131100230, with each _dark name one value below its
     * _light partner.
     */
    public static final int primary_dark_material_dark = 2131100223;
    public static final int primary_dark_material_light = 2131100224;
    public static final int primary_material_dark = 2131100225;
    public static final int primary_material_light = 2131100226;
    public static final int primary_text_default_material_dark = 2131100227;
    public static final int primary_text_default_material_light = 2131100228;
    public static final int primary_text_disabled_material_dark = 2131100229;
    public static final int primary_text_disabled_material_light = 2131100230;
    /**
     * From purple_200 at 2131100231 through section_divider_focused at 2131100245 each name takes
     * the next number.
     */
    public static final int purple_200 = 2131100231;
    public static final int purple_500 = 2131100232;
    public static final int purple_700 = 2131100233;
    public static final int radiobutton_themeable_attribute_color = 2131100234;
    public static final int record_btn_inside = 2131100235;
    public static final int record_btn_outline = 2131100236;
    public static final int reschedule_tip_bg = 2131100237;
    public static final int ripple_material_dark = 2131100238;
    public static final int ripple_material_light = 2131100239;
    public static final int secondary_text_default_material_dark = 2131100240;
    public static final int secondary_text_default_material_light = 2131100241;
    public static final int secondary_text_disabled_material_dark = 2131100242;
    public static final int secondary_text_disabled_material_light = 2131100243;
    public static final int section_divider = 2131100244;
    public static final int section_divider_focused = 2131100245;
    /**
     * The sobot_ names start at 2131100252 after section_divider_focused at 2131100245, so the six
     * values between are held by no field. The names then run unbroken to 2131100259.
     */
    public static final int sobot_color_link_remind = 2131100252;
    public static final int sobot_color_text_link = 2131100253;
    public static final int sobot_color_title_bar_bg = 2131100254;
    public static final int sobot_color_title_bar_title = 2131100255;
    public static final int sobot_listview_remind = 2131100256;
    public static final int sobot_listview_remind_text_color = 2131100257;
    public static final int sobot_text_btn_bg = 2131100258;
    public static final int sobot_text_btn_bg_press = 2131100259;
    public static final int spinner_item_bg = 2131100260;
    /**
     * The switch_thumb_ names fill 2131100261 to 2131100266, between spinner_item_bg at 2131100260
     * and teal_200 at 2131100267.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100261;
    public static final int switch_thumb_disabled_material_light = 2131100262;
    public static final int switch_thumb_material_dark = 2131100263;
    public static final int switch_thumb_material_light = 2131100264;
    public static final int switch_thumb_normal_material_dark = 2131100265;
    public static final int switch_thumb_normal_material_light = 2131100266;
    public static final int teal_200 = 2131100267;
    public static final int teal_700 = 2131100268;
    public static final int test_mtrl_calendar_day = 2131100269;
    public static final int test_mtrl_calendar_day_selected = 2131100270;
    /**
     * text_001 is 2131100271, which is 2131100270 + 1, but text_002_25 takes 2131100273, so
     * text_003 is 2131100274 and not 2131100273. After the skipped text_056 the two shifts cancel:
     * text_057 is 2131100327, which is 2131100270 + 57 again. So the name number lines up with the
     * value only by chance.
     */
    public static final int text_001 = 2131100271;
    public static final int text_002 = 2131100272;
    public static final int text_002_25 = 2131100273;
    public static final int text_003 = 2131100274;
    public static final int text_004 = 2131100275;
    public static final int text_005 = 2131100276;
    public static final int text_006 = 2131100277;
    public static final int text_007 = 2131100278;
    public static final int text_008 = 2131100279;
    public static final int text_009 = 2131100280;
    public static final int text_010 = 2131100281;
    public static final int text_011 = 2131100282;
    public static final int text_012 = 2131100283;
    public static final int text_013 = 2131100284;
    public static final int text_014 = 2131100285;
    public static final int text_015 = 2131100286;
    public static final int text_016 = 2131100287;
    public static final int text_017 = 2131100288;
    public static final int text_018 = 2131100289;
    public static final int text_019 = 2131100290;
    public static final int text_020 = 2131100291;
    public static final int text_021 = 2131100292;
    public static final int text_022 = 2131100293;
    public static final int text_023 = 2131100294;
    public static final int text_024 = 2131100295;
    public static final int text_025 = 2131100296;
    public static final int text_026 = 2131100297;
    public static final int text_027 = 2131100298;
    public static final int text_028 = 2131100299;
    public static final int text_029 = 2131100300;
    public static final int text_030 = 2131100301;
    public static final int text_031 = 2131100302;
    public static final int text_032 = 2131100303;
    public static final int text_033 = 2131100304;
    public static final int text_034 = 2131100305;
    public static final int text_035 = 2131100306;
    public static final int text_036 = 2131100307;
    public static final int text_037 = 2131100308;
    public static final int text_038 = 2131100309;
    public static final int text_039 = 2131100310;
    public static final int text_040 = 2131100311;
    public static final int text_041 = 2131100312;
    public static final int text_042 = 2131100313;
    public static final int text_043 = 2131100314;
    public static final int text_044 = 2131100315;
    public static final int text_045 = 2131100316;
    public static final int text_046 = 2131100317;
    public static final int text_047 = 2131100318;
    public static final int text_048 = 2131100319;
    public static final int text_049 = 2131100320;
    public static final int text_050 = 2131100321;
    public static final int text_051 = 2131100322;
    public static final int text_052 = 2131100323;
    public static final int text_053 = 2131100324;
    public static final int text_054 = 2131100325;
    public static final int text_055 = 2131100326;
    public static final int text_057 = 2131100327;
    public static final int text_058 = 2131100328;
    public static final int text_059 = 2131100329;
    public static final int text_060 = 2131100330;
    public static final int text_061 = 2131100331;
    public static final int text_062 = 2131100332;
    public static final int text_063 = 2131100333;
    public static final int text_064 = 2131100334;
    public static final int text_065 = 2131100335;
    public static final int text_066 = 2131100336;
    public static final int text_067 = 2131100337;
    public static final int text_068 = 2131100338;
    public static final int text_069 = 2131100339;
    /**
     * The name numbers jump from 069 to 101, but the value goes up by only one, from 2131100339 to
     * 2131100340. So text_101 minus text_069 is 1, not 32.
     */
    public static final int text_101 = 2131100340;
    public static final int text_102 = 2131100341;
    public static final int text_103 = 2131100342;
    public static final int text_104 = 2131100343;
    public static final int text_105 = 2131100344;
    public static final int text_106 = 2131100345;
    public static final int text_107 = 2131100346;
    public static final int text_108 = 2131100347;
    public static final int text_109 = 2131100348;
    public static final int text_110 = 2131100349;
    public static final int text_111 = 2131100350;
    public static final int text_112 = 2131100351;
    public static final int text_113 = 2131100352;
    public static final int text_114 = 2131100353;
    public static final int text_115 = 2131100354;
    public static final int text_116 = 2131100355;
    public static final int text_117 = 2131100356;
    public static final int text_118 = 2131100357;
    public static final int text_119 = 2131100358;
    public static final int text_120 = 2131100359;
    public static final int text_121 = 2131100360;
    public static final int text_122 = 2131100361;
    public static final int text_123 = 2131100362;
    public static final int text_124 = 2131100363;
    public static final int text_125 = 2131100364;
    public static final int text_126 = 2131100365;
    public static final int text_127 = 2131100366;
    public static final int text_128 = 2131100367;
    public static final int text_129 = 2131100368;
    public static final int text_130 = 2131100369;
    public static final int text_131 = 2131100370;
    public static final int text_132 = 2131100371;
    public static final int text_133 = 2131100372;
    public static final int text_134 = 2131100373;
    public static final int text_135 = 2131100374;
    public static final int text_136 = 2131100375;
    public static final int text_137 = 2131100376;
    public static final int text_138 = 2131100377;
    /**
     * Lettered text_ names follow text_138 (2131100377) and fill 2131100378 through 2131100392, in
     * the order their spellings sort.
     */
    public static final int text_guide_content = 2131100378;
    public static final int text_guide_desc = 2131100379;
    public static final int text_guide_desc_night = 2131100380;
    public static final int text_new = 2131100381;
    public static final int text_outer = 2131100382;
    public static final int text_right = 2131100383;
    public static final int text_subject_chn = 2131100384;
    public static final int text_subject_eng = 2131100385;
    public static final int text_subject_locked = 2131100386;
    public static final int text_subject_math = 2131100387;
    public static final int text_transparent_green = 2131100388;
    public static final int text_transparent_grey = 2131100389;
    public static final int text_video_bar_green = 2131100390;
    public static final int text_video_bar_grey = 2131100391;
    public static final int text_wrong = 2131100392;
    /**
     * The tooltip_ pair takes 2131100393 and 2131100394, just below transparent, whose value is
     * set in the static initializer.
     */
    public static final int tooltip_background_dark = 2131100393;
    public static final int tooltip_background_light = 2131100394;
    /**
     * Blank final like global_white: assigned 2131100395 in the static initializer, between
     * tooltip_background_light (2131100394) and transparent1 (2131100396). Because it is not a
     * compile-time constant, it cannot be used where Java requires one, such as a case label.
     */
    public static final int transparent;
    /**
     * transparent1 through transparent3 take 2131100396 to 2131100398, so each equals transparent
     * plus its digit only because the names sort that way.
     */
    public static final int transparent1 = 2131100396;
    public static final int transparent2 = 2131100397;
    public static final int transparent3 = 2131100398;
    /**
     * The text after tutor_color_ is part of the names only and says nothing about the ints, which
     * are the next numbers from 2131100399. The tutor_ names, from here to
     * tutor_common_eye_shield_status_bar at 2131100461, form one unbroken run of 63 values for 63
     * names.
     */
    public static final int tutor_color_101010 = 2131100399;
    public static final int tutor_color_1EFF7400 = 2131100400;
    public static final int tutor_color_33000000 = 2131100401;
    public static final int tutor_color_333333 = 2131100402;
    public static final int tutor_color_80000000 = 2131100403;
    public static final int tutor_color_805775A8 = 2131100404;
    public static final int tutor_color_80666666 = 2131100405;
    public static final int tutor_color_CC000000 = 2131100406;
    public static final int tutor_color_D8D8D8 = 2131100407;
    public static final int tutor_color_DCDCDC = 2131100408;
    public static final int tutor_color_DDDDDD = 2131100409;
    public static final int tutor_color_E0E0E0 = 2131100410;
    public static final int tutor_color_E7E7E7 = 2131100411;
    public static final int tutor_color_EBEBEB = 2131100412;
    public static final int tutor_color_F3F4F5 = 2131100413;
    public static final int tutor_color_F6F6F6 = 2131100414;
    public static final int tutor_color_FAFAFA = 2131100415;
    public static final int tutor_color_FF3B30 = 2131100416;
    public static final int tutor_color_FF5B24 = 2131100417;
    public static final int tutor_color_FF9B22 = 2131100418;
    public static final int tutor_color_FFAA10 = 2131100419;
    /**
     * tutor_color_std_ names sort after every tutor_color_ name that starts with a digit or an
     * uppercase letter, because lowercase "s" comes later in character order. Within the group,
     * tutor_color_std_transparent comes last at 2131100458 for the same reason.
     */
    public static final int tutor_color_std_Black_01 = 2131100420;
    public static final int tutor_color_std_Blue_01 = 2131100421;
    public static final int tutor_color_std_Blue_02 = 2131100422;
    public static final int tutor_color_std_C001_30 = 2131100423;
    public static final int tutor_color_std_C008 = 2131100424;
    public static final int tutor_color_std_C009 = 2131100425;
    public static final int tutor_color_std_C010 = 2131100426;
    public static final int tutor_color_std_C013 = 2131100427;
    public static final int tutor_color_std_C014 = 2131100428;
    public static final int tutor_color_std_C015_50 = 2131100429;
    public static final int tutor_color_std_C017 = 2131100430;
    public static final int tutor_color_std_C017_45 = 2131100431;
    public static final int tutor_color_std_C018 = 2131100432;
    public static final int tutor_color_std_C018_50 = 2131100433;
    public static final int tutor_color_std_C019 = 2131100434;
    public static final int tutor_color_std_C023 = 2131100435;
    public static final int tutor_color_std_C024 = 2131100436;
    public static final int tutor_color_std_Golden_01 = 2131100437;
    public static final int tutor_color_std_Gray_01 = 2131100438;
    public static final int tutor_color_std_Gray_02 = 2131100439;
    public static final int tutor_color_std_Gray_03 = 2131100440;
    public static final int tutor_color_std_Gray_04 = 2131100441;
    public static final int tutor_color_std_Gray_05 = 2131100442;
    public static final int tutor_color_std_Gray_06 = 2131100443;
    public static final int tutor_color_std_Gray_07 = 2131100444;
    public static final int tutor_color_std_Gray_08 = 2131100445;
    public static final int tutor_color_std_Gray_09 = 2131100446;
    public static final int tutor_color_std_Gray_10 = 2131100447;
    public static final int tutor_color_std_Gray_11 = 2131100448;
    public static final int tutor_color_std_Green_01 = 2131100449;
    public static final int tutor_color_std_Green_02 = 2131100450;
    public static final int tutor_color_std_Orange_01 = 2131100451;
    public static final int tutor_color_std_Orange_02 = 2131100452;
    public static final int tutor_color_std_Orange_03 = 2131100453;
    public static final int tutor_color_std_Red_01 = 2131100454;
    public static final int tutor_color_std_Red_02 = 2131100455;
    public static final int tutor_color_std_White_01 = 2131100456;
    public static final int tutor_color_std_Yellow_01 = 2131100457;
    public static final int tutor_color_std_transparent = 2131100458;
    /**
     * The three tutor_common_ names end the tutor_ run at 2131100461. The next field,
     * webapp_coin_text, is 2131100488, so the 26 values between are held by no field.
     */
    public static final int tutor_common_activity_translucent_status_bar_color = 2131100459;
    public static final int tutor_common_eye_shield = 2131100460;
    public static final int tutor_common_eye_shield_status_bar = 2131100461;
    public static final int webapp_coin_text = 2131100488;
    public static final int webapp_share_dialog_text = 2131100489;
    /**
     * white takes 2131100490, one below ytktheme_cover, whose value is set in the static
     * initializer.
     */
    public static final int white = 2131100490;
    /**
     * Blank final: the static initializer assigns 2131100491, between white (2131100490) and
     * ytktheme_cover_night (2131100492). Readers load it from ColorIds at run time, which triggers
     * class initialization on first use.
     */
    public static final int ytktheme_cover;
    public static final int ytktheme_cover_night = 2131100492;
    /**
     * Another jump: ytktheme_cover_night is 2131100492 and ytkui_text_001 is 2131100522, leaving
     * 29 values with no field.
     */
    public static final int ytkui_text_001 = 2131100522;
    /**
     * The last two fields jump again from 2131100522 to 2131100550. All 791 fields lie between
     * 2131099648 and 2131100551, a span of 904 values; the nine jumps account for the other 113,
     * so range checks over the span accept numbers that match no field.
     */
    public static final int zebra_point_sku_selected_bg = 2131100550;
    public static final int zebra_point_top_up_btn_bg = 2131100551;

    // Assigned at class init, so these are not compile-time constants
    static {
        // Each of the three blank finals gets its one assignment here, when ColorIds is
        // initialized. The numbers fill the slots left in the ascending run, so the values still
        // rise strictly in declaration order.
        global_white = 2131100118;
        // 2131100395 sits exactly between tooltip_background_light and transparent1, keeping the
        // transparent names consecutive from 2131100395 to 2131100398.
        transparent = 2131100395;
        // 2131100491 makes ytktheme_cover one above white and one below ytktheme_cover_night.
        // Removing any of these three assignments leaves a blank final unassigned, which does not
        // compile.
        ytktheme_cover = 2131100491;
    }
}

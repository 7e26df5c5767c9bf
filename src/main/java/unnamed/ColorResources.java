/*
 * Maps each color name to a fixed int constant, with no methods, no instance state and no logic,
 * so other code reads a number by field name and passes it on. There are 800 fields. Their values
 * rise strictly from 0x7f060000 to 0x7f060387 in the order written, so no two fields share a
 * number. Apart from the first two fields, the names are laid out in character-code order, and the
 * values climb with them, mostly by one, with a few larger jumps that leave 104 numbers in that
 * span without a field. Every field is a compile-time constant, so Java copies its literal value
 * into any class that uses it.
 */
package unnamed;

/**
 * Declared final and holding only static fields, so it cannot be extended and an instance would
 * carry nothing. No constructor is written, so Java supplies a public no-argument one. Reading a
 * field costs nothing at run time, because the compiler substitutes the literal for the field
 * access. The flip side is that a caller compiled against an earlier copy keeps the earlier
 * numbers until it is rebuilt, so a changed value only takes effect in code compiled afterwards.
 */
public final class ColorResources {
  /**
   * The smallest value in the table; its low 16 bits are zero. Any later value can be checked by
   * its distance from here: abc_background_cache_hint_selector_material_dark, two fields down, is
   * 0x7f060000 + 2. This field and the next break the name order kept by the rest of the class:
   * 'r' sorts after 'a', yet both come ahead of every abc_ field.
   */
  public static final int reservedColor5 = 0x7f060000;
  /**
   * Takes 0x7f060001, the only other slot before the name-ordered run begins at 0x7f060002.
   */
  public static final int reservedColor6 = 0x7f060001;
  /**
   * From here to the end, the names run in character-code order and the values rise with them. A
   * new name placed in its sorted position would therefore fall between two existing values, which
   * only works where a jump has left a free number. The 25 abc_ fields fill 0x7f060002 through
   * 0x7f06001a with no gap.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;
  public static final int abc_btn_colored_borderless_text_material = 0x7f060004;
  public static final int abc_btn_colored_text_material = 0x7f060005;
  public static final int abc_color_highlight_material = 0x7f060006;
  /**
   * A name that is a prefix of another sorts first. That is why abc_decor_view_status_guard
   * (0x7f060007) sits directly before its _light form (0x7f060008), and why abc_search_url_text
   * below precedes its _normal, _pressed and _selected forms.
   */
  public static final int abc_decor_view_status_guard = 0x7f060007;
  public static final int abc_decor_view_status_guard_light = 0x7f060008;
  public static final int abc_hint_foreground_material_dark = 0x7f060009;
  public static final int abc_hint_foreground_material_light = 0x7f06000a;
  /**
   * The disable_only pair precedes the plain abc_primary_text_material pair because the first
   * differing character is 'd' against 'm'. The two pairs are otherwise parallel, dark first, then
   * light, since "dark" sorts below "light".
   */
  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;
  public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;
  public static final int abc_primary_text_material_dark = 0x7f06000d;
  public static final int abc_primary_text_material_light = 0x7f06000e;
  public static final int abc_search_url_text = 0x7f06000f;
  public static final int abc_search_url_text_normal = 0x7f060010;
  public static final int abc_search_url_text_pressed = 0x7f060011;
  public static final int abc_search_url_text_selected = 0x7f060012;
  public static final int abc_secondary_text_material_dark = 0x7f060013;
  public static final int abc_secondary_text_material_light = 0x7f060014;
  public static final int abc_tint_btn_checkable = 0x7f060015;
  public static final int abc_tint_default = 0x7f060016;
  public static final int abc_tint_edittext = 0x7f060017;
  public static final int abc_tint_seek_thumb = 0x7f060018;
  public static final int abc_tint_spinner = 0x7f060019;
  public static final int abc_tint_switch_track = 0x7f06001a;
  public static final int accent_material_dark = 0x7f06001b;
  public static final int accent_material_light = 0x7f06001c;
  /**
   * The two androidx_core_ fields follow accent_ because 'c' comes before 'n' at the second
   * character. The values continue at 0x7f06001d with no gap after accent_material_light.
   */
  public static final int androidx_core_ripple_material_light = 0x7f06001d;
  public static final int androidx_core_secondary_text_default_material_light = 0x7f06001e;
  public static final int background_floating_material_dark = 0x7f06001f;
  public static final int background_floating_material_light = 0x7f060020;
  public static final int background_material_dark = 0x7f060021;
  public static final int background_material_light = 0x7f060022;
  /**
   * The bg_ run starts here at 0x7f060023. Up to bg_090, each value equals 0x7f060022 plus the
   * number in the name: bg_001 gives 0x22 + 1 = 0x23, and bg_090 gives 0x22 + 90 = 0x7c. That
   * offset does not survive past bg_090, so a bg_ value has to be read from its field rather than
   * worked out from its name.
   */
  public static final int bg_001 = 0x7f060023;
  public static final int bg_002 = 0x7f060024;
  public static final int bg_003 = 0x7f060025;
  public static final int bg_004 = 0x7f060026;
  public static final int bg_005 = 0x7f060027;
  public static final int bg_006 = 0x7f060028;
  public static final int bg_007 = 0x7f060029;
  public static final int bg_008 = 0x7f06002a;
  public static final int bg_009 = 0x7f06002b;
  public static final int bg_010 = 0x7f06002c;
  public static final int bg_011 = 0x7f06002d;
  public static final int bg_012 = 0x7f06002e;
  public static final int bg_013 = 0x7f06002f;
  public static final int bg_014 = 0x7f060030;
  public static final int bg_015 = 0x7f060031;
  public static final int bg_016 = 0x7f060032;
  public static final int bg_017 = 0x7f060033;
  public static final int bg_018 = 0x7f060034;
  public static final int bg_019 = 0x7f060035;
  public static final int bg_020 = 0x7f060036;
  public static final int bg_021 = 0x7f060037;
  public static final int bg_022 = 0x7f060038;
  public static final int bg_023 = 0x7f060039;
  public static final int bg_024 = 0x7f06003a;
  public static final int bg_025 = 0x7f06003b;
  public static final int bg_026 = 0x7f06003c;
  public static final int bg_027 = 0x7f06003d;
  public static final int bg_028 = 0x7f06003e;
  public static final int bg_029 = 0x7f06003f;
  public static final int bg_030 = 0x7f060040;
  public static final int bg_031 = 0x7f060041;
  public static final int bg_032 = 0x7f060042;
  public static final int bg_033 = 0x7f060043;
  public static final int bg_034 = 0x7f060044;
  public static final int bg_035 = 0x7f060045;
  public static final int bg_036 = 0x7f060046;
  public static final int bg_037 = 0x7f060047;
  public static final int bg_038 = 0x7f060048;
  public static final int bg_039 = 0x7f060049;
  public static final int bg_040 = 0x7f06004a;
  public static final int bg_041 = 0x7f06004b;
  public static final int bg_042 = 0x7f06004c;
  public static final int bg_043 = 0x7f06004d;
  public static final int bg_044 = 0x7f06004e;
  public static final int bg_045 = 0x7f06004f;
  public static final int bg_046 = 0x7f060050;
  public static final int bg_047 = 0x7f060051;
  public static final int bg_048 = 0x7f060052;
  public static final int bg_049 = 0x7f060053;
  public static final int bg_050 = 0x7f060054;
  public static final int bg_051 = 0x7f060055;
  public static final int bg_052 = 0x7f060056;
  public static final int bg_053 = 0x7f060057;
  public static final int bg_054 = 0x7f060058;
  public static final int bg_055 = 0x7f060059;
  public static final int bg_056 = 0x7f06005a;
  public static final int bg_057 = 0x7f06005b;
  public static final int bg_058 = 0x7f06005c;
  public static final int bg_059 = 0x7f06005d;
  public static final int bg_060 = 0x7f06005e;
  public static final int bg_061 = 0x7f06005f;
  public static final int bg_062 = 0x7f060060;
  public static final int bg_063 = 0x7f060061;
  public static final int bg_064 = 0x7f060062;
  public static final int bg_065 = 0x7f060063;
  public static final int bg_066 = 0x7f060064;
  public static final int bg_067 = 0x7f060065;
  public static final int bg_068 = 0x7f060066;
  public static final int bg_069 = 0x7f060067;
  public static final int bg_070 = 0x7f060068;
  public static final int bg_071 = 0x7f060069;
  public static final int bg_072 = 0x7f06006a;
  public static final int bg_073 = 0x7f06006b;
  public static final int bg_074 = 0x7f06006c;
  public static final int bg_075 = 0x7f06006d;
  public static final int bg_076 = 0x7f06006e;
  public static final int bg_077 = 0x7f06006f;
  public static final int bg_078 = 0x7f060070;
  public static final int bg_079 = 0x7f060071;
  public static final int bg_080 = 0x7f060072;
  public static final int bg_081 = 0x7f060073;
  public static final int bg_082 = 0x7f060074;
  public static final int bg_083 = 0x7f060075;
  public static final int bg_084 = 0x7f060076;
  public static final int bg_085 = 0x7f060077;
  public static final int bg_086 = 0x7f060078;
  public static final int bg_087 = 0x7f060079;
  public static final int bg_088 = 0x7f06007a;
  public static final int bg_089 = 0x7f06007b;
  public static final int bg_090 = 0x7f06007c;
  /**
   * No bg_091 is declared, yet the values do not skip. bg_092 takes 0x7f06007d, one past bg_090 at
   * 0x7f06007c. From here to bg_156 the offset falls to 0x21, so bg_156 gives 0x21 + 156 = 189 =
   * 0xbd.
   */
  public static final int bg_092 = 0x7f06007d;
  public static final int bg_093 = 0x7f06007e;
  public static final int bg_094 = 0x7f06007f;
  public static final int bg_095 = 0x7f060080;
  public static final int bg_096 = 0x7f060081;
  public static final int bg_097 = 0x7f060082;
  public static final int bg_098 = 0x7f060083;
  public static final int bg_099 = 0x7f060084;
  public static final int bg_100 = 0x7f060085;
  public static final int bg_101 = 0x7f060086;
  public static final int bg_102 = 0x7f060087;
  public static final int bg_103 = 0x7f060088;
  public static final int bg_104 = 0x7f060089;
  public static final int bg_105 = 0x7f06008a;
  public static final int bg_106 = 0x7f06008b;
  public static final int bg_107 = 0x7f06008c;
  public static final int bg_108 = 0x7f06008d;
  public static final int bg_109 = 0x7f06008e;
  public static final int bg_110 = 0x7f06008f;
  public static final int bg_111 = 0x7f060090;
  public static final int bg_112 = 0x7f060091;
  public static final int bg_113 = 0x7f060092;
  public static final int bg_114 = 0x7f060093;
  public static final int bg_115 = 0x7f060094;
  public static final int bg_116 = 0x7f060095;
  public static final int bg_117 = 0x7f060096;
  public static final int bg_118 = 0x7f060097;
  public static final int bg_119 = 0x7f060098;
  public static final int bg_120 = 0x7f060099;
  public static final int bg_121 = 0x7f06009a;
  public static final int bg_122 = 0x7f06009b;
  public static final int bg_123 = 0x7f06009c;
  public static final int bg_124 = 0x7f06009d;
  public static final int bg_125 = 0x7f06009e;
  public static final int bg_126 = 0x7f06009f;
  public static final int bg_127 = 0x7f0600a0;
  public static final int bg_128 = 0x7f0600a1;
  public static final int bg_129 = 0x7f0600a2;
  public static final int bg_130 = 0x7f0600a3;
  public static final int bg_131 = 0x7f0600a4;
  public static final int bg_132 = 0x7f0600a5;
  public static final int bg_133 = 0x7f0600a6;
  public static final int bg_134 = 0x7f0600a7;
  public static final int bg_135 = 0x7f0600a8;
  public static final int bg_136 = 0x7f0600a9;
  public static final int bg_137 = 0x7f0600aa;
  public static final int bg_138 = 0x7f0600ab;
  public static final int bg_139 = 0x7f0600ac;
  public static final int bg_140 = 0x7f0600ad;
  public static final int bg_141 = 0x7f0600ae;
  public static final int bg_142 = 0x7f0600af;
  public static final int bg_143 = 0x7f0600b0;
  public static final int bg_144 = 0x7f0600b1;
  public static final int bg_145 = 0x7f0600b2;
  public static final int bg_146 = 0x7f0600b3;
  public static final int bg_147 = 0x7f0600b4;
  public static final int bg_148 = 0x7f0600b5;
  public static final int bg_149 = 0x7f0600b6;
  public static final int bg_150 = 0x7f0600b7;
  public static final int bg_151 = 0x7f0600b8;
  public static final int bg_152 = 0x7f0600b9;
  public static final int bg_153 = 0x7f0600ba;
  public static final int bg_154 = 0x7f0600bb;
  public static final int bg_155 = 0x7f0600bc;
  public static final int bg_156 = 0x7f0600bd;
  /**
   * bg_157 is also absent, so the offset drops again to 0x20. bg_158 gives 0x20 + 158 = 190 =
   * 0xbe, and the same offset holds through bg_211 at 0xf3.
   */
  public static final int bg_158 = 0x7f0600be;
  public static final int bg_159 = 0x7f0600bf;
  public static final int bg_160 = 0x7f0600c0;
  public static final int bg_161 = 0x7f0600c1;
  public static final int bg_162 = 0x7f0600c2;
  public static final int bg_163 = 0x7f0600c3;
  public static final int bg_164 = 0x7f0600c4;
  public static final int bg_165 = 0x7f0600c5;
  public static final int bg_166 = 0x7f0600c6;
  public static final int bg_167 = 0x7f0600c7;
  public static final int bg_168 = 0x7f0600c8;
  public static final int bg_169 = 0x7f0600c9;
  public static final int bg_170 = 0x7f0600ca;
  public static final int bg_171 = 0x7f0600cb;
  public static final int bg_172 = 0x7f0600cc;
  public static final int bg_173 = 0x7f0600cd;
  public static final int bg_174 = 0x7f0600ce;
  public static final int bg_175 = 0x7f0600cf;
  public static final int bg_176 = 0x7f0600d0;
  public static final int bg_177 = 0x7f0600d1;
  public static final int bg_178 = 0x7f0600d2;
  public static final int bg_179 = 0x7f0600d3;
  public static final int bg_180 = 0x7f0600d4;
  public static final int bg_181 = 0x7f0600d5;
  public static final int bg_182 = 0x7f0600d6;
  public static final int bg_183 = 0x7f0600d7;
  public static final int bg_184 = 0x7f0600d8;
  public static final int bg_185 = 0x7f0600d9;
  public static final int bg_186 = 0x7f0600da;
  public static final int bg_187 = 0x7f0600db;
  public static final int bg_188 = 0x7f0600dc;
  public static final int bg_189 = 0x7f0600dd;
  public static final int bg_190 = 0x7f0600de;
  public static final int bg_191 = 0x7f0600df;
  public static final int bg_192 = 0x7f0600e0;
  public static final int bg_193 = 0x7f0600e1;
  public static final int bg_194 = 0x7f0600e2;
  public static final int bg_195 = 0x7f0600e3;
  public static final int bg_196 = 0x7f0600e4;
  public static final int bg_197 = 0x7f0600e5;
  public static final int bg_198 = 0x7f0600e6;
  public static final int bg_199 = 0x7f0600e7;
  public static final int bg_200 = 0x7f0600e8;
  public static final int bg_201 = 0x7f0600e9;
  public static final int bg_202 = 0x7f0600ea;
  public static final int bg_203 = 0x7f0600eb;
  public static final int bg_204 = 0x7f0600ec;
  public static final int bg_205 = 0x7f0600ed;
  public static final int bg_206 = 0x7f0600ee;
  public static final int bg_207 = 0x7f0600ef;
  public static final int bg_208 = 0x7f0600f0;
  public static final int bg_209 = 0x7f0600f1;
  public static final int bg_210 = 0x7f0600f2;
  public static final int bg_211 = 0x7f0600f3;
  /**
   * No bg_212 is declared. bg_213 and bg_214 use offset 0x1f, so bg_213 gives 0x1f + 213 = 244 =
   * 0xf4.
   */
  public static final int bg_213 = 0x7f0600f4;
  public static final int bg_214 = 0x7f0600f5;
  /**
   * No bg_215 is declared. bg_216 through bg_218 use offset 0x1e, so bg_216 gives 0x1e + 216 = 246
   * = 0xf6.
   */
  public static final int bg_216 = 0x7f0600f6;
  public static final int bg_217 = 0x7f0600f7;
  public static final int bg_218 = 0x7f0600f8;
  /**
   * No bg_219 is declared. From bg_220 to bg_226 the offset is 0x1d, so bg_226 lands on 0x1d + 226
   * = 255 = 0xff. Over the whole bg_ run, each missing number in the names lowers the offset by
   * one while the values keep stepping by one.
   */
  public static final int bg_220 = 0x7f0600f9;
  public static final int bg_221 = 0x7f0600fa;
  public static final int bg_222 = 0x7f0600fb;
  public static final int bg_223 = 0x7f0600fc;
  public static final int bg_224 = 0x7f0600fd;
  public static final int bg_225 = 0x7f0600fe;
  public static final int bg_226 = 0x7f0600ff;
  /**
   * bg_btn follows bg_226 because the digit '2' sorts before the letter 'b'. Its value 0x7f060100
   * is one more than 0x7f0600ff. The carry moves into the third hex digit of the low half, while
   * the upper 0x7f06 stays the same here and in every later field.
   */
  public static final int bg_btn = 0x7f060100;
  public static final int bg_btn_disable = 0x7f060101;
  public static final int bg_btn_pressed = 0x7f060102;
  /**
   * The seven named bg_ fields from bg_btn to bg_text_gray take 0x7f060100 through 0x7f060106 in
   * sorted order. bg_btn comes before bg_btn_disable and bg_btn_pressed because it is their
   * prefix.
   */
  public static final int bg_eng_10_percent_opacity = 0x7f060103;
  public static final int bg_math = 0x7f060104;
  public static final int bg_oral_class_info = 0x7f060105;
  public static final int bg_text_gray = 0x7f060106;
  /**
   * The black fields sort by character, not by numeric suffix, so black10 (0x7f060109) sits
   * between black1 (0x7f060108) and black2 (0x7f06010a). As a result, blackN is not black1 plus N
   * - 1: black2 is black1 + 2, and black9 is black1 + 9.
   */
  public static final int black = 0x7f060107;
  public static final int black1 = 0x7f060108;
  public static final int black10 = 0x7f060109;
  public static final int black2 = 0x7f06010a;
  public static final int black3 = 0x7f06010b;
  public static final int black4 = 0x7f06010c;
  public static final int black5 = 0x7f06010d;
  public static final int black6 = 0x7f06010e;
  public static final int black7 = 0x7f06010f;
  public static final int black8 = 0x7f060110;
  public static final int black9 = 0x7f060111;
  /**
   * Here the suffixes are single digits, so name order and numeric order agree. The values step by
   * one from blue1 at 0x7f060112 to blue6 at 0x7f060117, and blueN equals blue1 plus N - 1.
   */
  public static final int blue1 = 0x7f060112;
  public static final int blue2 = 0x7f060113;
  public static final int blue3 = 0x7f060114;
  public static final int blue4 = 0x7f060115;
  public static final int blue5 = 0x7f060116;
  public static final int blue6 = 0x7f060117;
  /**
   * The six bright_foreground_ fields run disabled, inverse, then plain, each as a dark-then-light
   * pair. They take 0x7f060118 through 0x7f06011d.
   */
  public static final int bright_foreground_disabled_material_dark = 0x7f060118;
  public static final int bright_foreground_disabled_material_light = 0x7f060119;
  public static final int bright_foreground_inverse_material_dark = 0x7f06011a;
  public static final int bright_foreground_inverse_material_light = 0x7f06011b;
  public static final int bright_foreground_material_dark = 0x7f06011c;
  public static final int bright_foreground_material_light = 0x7f06011d;
  /**
   * The values jump here from 0x7f06011d to 0x7f060122, so no field in the class holds 0x7f06011e
   * through 0x7f060121.
   */
  public static final int button_material_dark = 0x7f060122;
  public static final int button_material_light = 0x7f060123;
  /**
   * Another jump: button_material_light is 0x7f060123 and cardview_dark_background is 0x7f060126,
   * so no field holds 0x124 or 0x125.
   */
  public static final int cardview_dark_background = 0x7f060126;
  public static final int cardview_light_background = 0x7f060127;
  public static final int cardview_shadow_end_color = 0x7f060128;
  public static final int cardview_shadow_start_color = 0x7f060129;
  public static final int checkbox_themeable_attribute_color = 0x7f06012a;
  /**
   * In character-code order, digits come before uppercase letters, which come before lowercase
   * ones. So color_10268B, color_16c76f and color_6BC06D lead, the uppercase-suffixed names
   * follow, and color_btn_share comes last because 'b' is above 'F'. The hex-looking text in these
   * names does not appear in their values.
   */
  public static final int color_10268B = 0x7f06012b;
  public static final int color_16c76f = 0x7f06012c;
  public static final int color_6BC06D = 0x7f06012d;
  public static final int color_E1E1E1 = 0x7f06012e;
  public static final int color_E2DFDF = 0x7f06012f;
  public static final int color_FCFCFE = 0x7f060130;
  public static final int color_FF6A0C = 0x7f060131;
  public static final int color_btn_share = 0x7f060132;
  /**
   * color_btn_share is 0x7f060132 and this field is 0x7f06013e, so eleven numbers, 0x133 through
   * 0x13d, have no field. Among the four compose_ fields, compose_color_01_60a follows its prefix
   * compose_color_01.
   */
  public static final int compose_color_01 = 0x7f06013e;
  public static final int compose_color_01_60a = 0x7f06013f;
  public static final int compose_color_02 = 0x7f060140;
  public static final int compose_white = 0x7f060141;
  public static final int design_bottom_navigation_shadow_color = 0x7f060142;
  public static final int design_box_stroke_color = 0x7f060143;
  /**
   * The 13 design_dark_default_color_ fields (0x144 to 0x150) come before the 13
   * design_default_color_ fields (0x151 to 0x15d), because 'a' sorts below 'e'. The suffixes
   * appear in the same order in both groups, so each dark field's counterpart is 13 higher:
   * design_dark_default_color_error at 0x145 + 0xd = 0x152 is design_default_color_error.
   */
  public static final int design_dark_default_color_background = 0x7f060144;
  public static final int design_dark_default_color_error = 0x7f060145;
  public static final int design_dark_default_color_on_background = 0x7f060146;
  public static final int design_dark_default_color_on_error = 0x7f060147;
  public static final int design_dark_default_color_on_primary = 0x7f060148;
  public static final int design_dark_default_color_on_secondary = 0x7f060149;
  public static final int design_dark_default_color_on_surface = 0x7f06014a;
  public static final int design_dark_default_color_primary = 0x7f06014b;
  public static final int design_dark_default_color_primary_dark = 0x7f06014c;
  public static final int design_dark_default_color_primary_variant = 0x7f06014d;
  public static final int design_dark_default_color_secondary = 0x7f06014e;
  public static final int design_dark_default_color_secondary_variant = 0x7f06014f;
  public static final int design_dark_default_color_surface = 0x7f060150;
  public static final int design_default_color_background = 0x7f060151;
  public static final int design_default_color_error = 0x7f060152;
  public static final int design_default_color_on_background = 0x7f060153;
  public static final int design_default_color_on_error = 0x7f060154;
  public static final int design_default_color_on_primary = 0x7f060155;
  public static final int design_default_color_on_secondary = 0x7f060156;
  public static final int design_default_color_on_surface = 0x7f060157;
  public static final int design_default_color_primary = 0x7f060158;
  public static final int design_default_color_primary_dark = 0x7f060159;
  public static final int design_default_color_primary_variant = 0x7f06015a;
  public static final int design_default_color_secondary = 0x7f06015b;
  public static final int design_default_color_secondary_variant = 0x7f06015c;
  public static final int design_default_color_surface = 0x7f06015d;
  /**
   * design_error follows design_default_color_surface because at the eighth character 'e' is above
   * 'd'. The design_fab_ fields then sort shadow before stroke, and end, mid, start and top within
   * each.
   */
  public static final int design_error = 0x7f06015e;
  public static final int design_fab_shadow_end_color = 0x7f06015f;
  public static final int design_fab_shadow_mid_color = 0x7f060160;
  public static final int design_fab_shadow_start_color = 0x7f060161;
  public static final int design_fab_stroke_end_inner_color = 0x7f060162;
  public static final int design_fab_stroke_end_outer_color = 0x7f060163;
  public static final int design_fab_stroke_top_inner_color = 0x7f060164;
  public static final int design_fab_stroke_top_outer_color = 0x7f060165;
  public static final int design_icon_tint = 0x7f060166;
  public static final int design_snackbar_background_color = 0x7f060167;
  public static final int dim_foreground_disabled_material_dark = 0x7f060168;
  public static final int dim_foreground_disabled_material_light = 0x7f060169;
  public static final int dim_foreground_material_dark = 0x7f06016a;
  public static final int dim_foreground_material_light = 0x7f06016b;
  /**
   * The four div_ fields take 0x7f06016c through 0x7f06016f, and their numeric suffixes happen to
   * match their order.
   */
  public static final int div_001 = 0x7f06016c;
  public static final int div_002 = 0x7f06016d;
  public static final int div_003 = 0x7f06016e;
  public static final int div_004 = 0x7f06016f;
  /**
   * The value jumps from div_004 at 0x7f06016f to 0x7f060173, leaving three numbers without a
   * field. In the epoch_color_ run, each suffixed variant follows its base because the base is its
   * prefix. epoch_color_01 and its ten variants take 0x173 through 0x17d, so epoch_color_02 starts
   * at 0x17e.
   */
  public static final int epoch_color_01 = 0x7f060173;
  public static final int epoch_color_01_05a = 0x7f060174;
  public static final int epoch_color_01_08a = 0x7f060175;
  public static final int epoch_color_01_10a = 0x7f060176;
  public static final int epoch_color_01_15a = 0x7f060177;
  public static final int epoch_color_01_25a = 0x7f060178;
  public static final int epoch_color_01_40a = 0x7f060179;
  public static final int epoch_color_01_60a = 0x7f06017a;
  public static final int epoch_color_01_66a = 0x7f06017b;
  public static final int epoch_color_01_70a = 0x7f06017c;
  public static final int epoch_color_01_80a = 0x7f06017d;
  public static final int epoch_color_02 = 0x7f06017e;
  public static final int epoch_color_03 = 0x7f06017f;
  public static final int epoch_color_04 = 0x7f060180;
  public static final int epoch_color_04_15a = 0x7f060181;
  public static final int epoch_color_05 = 0x7f060182;
  public static final int epoch_color_06 = 0x7f060183;
  public static final int epoch_color_07 = 0x7f060184;
  public static final int epoch_color_08 = 0x7f060185;
  public static final int epoch_color_09 = 0x7f060186;
  public static final int epoch_color_10 = 0x7f060187;
  public static final int epoch_color_11 = 0x7f060188;
  public static final int epoch_color_11_50a = 0x7f060189;
  public static final int epoch_color_12 = 0x7f06018a;
  public static final int epoch_color_13 = 0x7f06018b;
  public static final int epoch_color_14 = 0x7f06018c;
  public static final int epoch_color_15 = 0x7f06018d;
  public static final int epoch_color_16 = 0x7f06018e;
  public static final int epoch_color_16_30a = 0x7f06018f;
  /**
   * epoch_color_16_b3 comes after epoch_color_16_30a because at the first differing character the
   * digit '3' is below the letter 'b'.
   */
  public static final int epoch_color_16_b3 = 0x7f060190;
  public static final int epoch_color_17 = 0x7f060191;
  public static final int epoch_color_18 = 0x7f060192;
  public static final int epoch_color_19 = 0x7f060193;
  public static final int epoch_color_20 = 0x7f060194;
  public static final int epoch_color_21 = 0x7f060195;
  public static final int epoch_color_21_50a = 0x7f060196;
  public static final int epoch_color_22 = 0x7f060197;
  public static final int epoch_color_23 = 0x7f060198;
  public static final int epoch_color_24 = 0x7f060199;
  public static final int epoch_color_24_10a = 0x7f06019a;
  public static final int epoch_color_25 = 0x7f06019b;
  public static final int epoch_color_25_10a = 0x7f06019c;
  public static final int epoch_color_26 = 0x7f06019d;
  public static final int epoch_color_27 = 0x7f06019e;
  public static final int epoch_color_27_15a = 0x7f06019f;
  public static final int epoch_color_28 = 0x7f0601a0;
  public static final int epoch_color_29 = 0x7f0601a1;
  public static final int epoch_color_29_80a = 0x7f0601a2;
  public static final int epoch_color_29_95a = 0x7f0601a3;
  public static final int epoch_color_30 = 0x7f0601a4;
  public static final int epoch_color_31 = 0x7f0601a5;
  public static final int epoch_color_32 = 0x7f0601a6;
  public static final int epoch_color_33 = 0x7f0601a7;
  /**
   * There is an epoch_color_34_10a but no plain epoch_color_34, so the presence of a suffixed
   * variant does not mean its base name is declared. The same holds for epoch_color_02 and the
   * others without variants, which step straight on.
   */
  public static final int epoch_color_34_10a = 0x7f0601a8;
  public static final int epoch_color_35 = 0x7f0601a9;
  public static final int epoch_color_36 = 0x7f0601aa;
  public static final int epoch_color_37 = 0x7f0601ab;
  public static final int epoch_color_38 = 0x7f0601ac;
  public static final int epoch_color_38_40a = 0x7f0601ad;
  public static final int epoch_color_39 = 0x7f0601ae;
  public static final int epoch_color_39_80 = 0x7f0601af;
  public static final int epoch_color_40 = 0x7f0601b0;
  public static final int epoch_color_41 = 0x7f0601b1;
  public static final int epoch_color_42 = 0x7f0601b2;
  public static final int epoch_color_43 = 0x7f0601b3;
  public static final int epoch_color_44 = 0x7f0601b4;
  public static final int epoch_color_45 = 0x7f0601b5;
  public static final int epoch_color_45_60 = 0x7f0601b6;
  public static final int epoch_color_46 = 0x7f0601b7;
  public static final int epoch_color_46_60 = 0x7f0601b8;
  public static final int epoch_color_47 = 0x7f0601b9;
  public static final int epoch_color_48 = 0x7f0601ba;
  public static final int epoch_color_49 = 0x7f0601bb;
  public static final int epoch_color_50 = 0x7f0601bc;
  public static final int epoch_color_51 = 0x7f0601bd;
  public static final int epoch_color_52 = 0x7f0601be;
  public static final int epoch_color_53 = 0x7f0601bf;
  /**
   * The word-suffixed epoch_color_ names come after epoch_color_53, since letters sort above
   * digits. The two ask_leave fields sit together because one is the prefix of the other.
   */
  public static final int epoch_color_ask_leave = 0x7f0601c0;
  public static final int epoch_color_ask_leave_selected = 0x7f0601c1;
  public static final int epoch_color_btn_un_enable = 0x7f0601c2;
  public static final int epoch_color_text_switch_tip = 0x7f0601c3;
  public static final int epoch_color_text_un_enable = 0x7f0601c4;
  /**
   * epoch_theme_color follows the whole epoch_color_ block because 't' is above 'c'. Its variants
   * follow it: the numbered ones first, then epoch_theme_color_pressed, since digits sort below
   * letters.
   */
  public static final int epoch_theme_color = 0x7f0601c5;
  public static final int epoch_theme_color_08a = 0x7f0601c6;
  public static final int epoch_theme_color_10a = 0x7f0601c7;
  public static final int epoch_theme_color_15a = 0x7f0601c8;
  public static final int epoch_theme_color_20a = 0x7f0601c9;
  public static final int epoch_theme_color_60a = 0x7f0601ca;
  public static final int epoch_theme_color_pressed = 0x7f0601cb;
  public static final int error_color_material_dark = 0x7f0601cc;
  public static final int error_color_material_light = 0x7f0601cd;
  public static final int foreground_material_dark = 0x7f0601ce;
  public static final int foreground_material_light = 0x7f0601cf;
  /**
   * The global_ fields sort black, then transparent, then white, each base before its numbered
   * variants. global_transparent therefore falls between the black and white groups, at
   * 0x7f0601d5.
   */
  public static final int global_black = 0x7f0601d0;
  public static final int global_black_20a = 0x7f0601d1;
  public static final int global_black_30a = 0x7f0601d2;
  public static final int global_black_80a = 0x7f0601d3;
  public static final int global_black_90a = 0x7f0601d4;
  public static final int global_transparent = 0x7f0601d5;
  public static final int global_white = 0x7f0601d6;
  public static final int global_white_15a = 0x7f0601d7;
  public static final int global_white_20a = 0x7f0601d8;
  public static final int global_white_25a = 0x7f0601d9;
  public static final int global_white_30a = 0x7f0601da;
  public static final int global_white_40a = 0x7f0601db;
  public static final int global_white_50a = 0x7f0601dc;
  public static final int global_white_60a = 0x7f0601dd;
  public static final int global_white_70a = 0x7f0601de;
  public static final int half_transparent = 0x7f0601df;
  public static final int highlighted_text_material_dark = 0x7f0601e0;
  public static final int highlighted_text_material_light = 0x7f0601e1;
  public static final int item_divider = 0x7f0601e2;
  public static final int like_color = 0x7f0601e3;
  public static final int log_color_debug = 0x7f0601e4;
  public static final int log_color_error = 0x7f0601e5;
  public static final int log_color_info = 0x7f0601e6;
  public static final int log_color_verbose = 0x7f0601e7;
  public static final int log_color_warn = 0x7f0601e8;
  public static final int main_text_green = 0x7f0601e9;
  public static final int material_blue_grey_800 = 0x7f0601ea;
  public static final int material_blue_grey_900 = 0x7f0601eb;
  public static final int material_blue_grey_950 = 0x7f0601ec;
  public static final int material_deep_teal_200 = 0x7f0601ed;
  public static final int material_deep_teal_500 = 0x7f0601ee;
  public static final int material_grey_100 = 0x7f0601ef;
  public static final int material_grey_300 = 0x7f0601f0;
  /**
   * Character comparison puts material_grey_50 (0x7f0601f1) after material_grey_300 (0x7f0601f0)
   * and before material_grey_600 (0x7f0601f2), since '5' falls between '3' and '6'. The numbers in
   * these names do not give their order among the values.
   */
  public static final int material_grey_50 = 0x7f0601f1;
  public static final int material_grey_600 = 0x7f0601f2;
  public static final int material_grey_800 = 0x7f0601f3;
  public static final int material_grey_850 = 0x7f0601f4;
  public static final int material_grey_900 = 0x7f0601f5;
  public static final int material_on_background_disabled = 0x7f0601f6;
  /**
   * emphasis_high_type sorts before emphasis_medium because 'h' is below 'm'. The same
   * high-then-medium order repeats for the on_primary and on_surface groups.
   */
  public static final int material_on_background_emphasis_high_type = 0x7f0601f7;
  public static final int material_on_background_emphasis_medium = 0x7f0601f8;
  public static final int material_on_primary_disabled = 0x7f0601f9;
  public static final int material_on_primary_emphasis_high_type = 0x7f0601fa;
  public static final int material_on_primary_emphasis_medium = 0x7f0601fb;
  public static final int material_on_surface_disabled = 0x7f0601fc;
  public static final int material_on_surface_emphasis_high_type = 0x7f0601fd;
  public static final int material_on_surface_emphasis_medium = 0x7f0601fe;
  public static final int material_on_surface_stroke = 0x7f0601ff;
  public static final int material_slider_active_tick_marks_color = 0x7f060200;
  public static final int material_slider_active_track_color = 0x7f060201;
  public static final int material_slider_halo_color = 0x7f060202;
  public static final int material_slider_inactive_tick_marks_color = 0x7f060203;
  public static final int material_slider_inactive_track_color = 0x7f060204;
  public static final int material_slider_thumb_color = 0x7f060205;
  /**
   * math_bg_001 falls between the material_ and mtrl_ fields, because "mate" is below "math" and
   * 'a' is below 't' in "mtrl". It takes 0x7f060206.
   */
  public static final int math_bg_001 = 0x7f060206;
  /**
   * The mtrl_ fields run without a gap from 0x7f060207 to 0x7f060239. Within that run, each shared
   * prefix such as mtrl_btn_ or mtrl_chip_ keeps its members next to each other.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060207;
  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f060208;
  public static final int mtrl_bottom_nav_item_tint = 0x7f060209;
  public static final int mtrl_bottom_nav_ripple_color = 0x7f06020a;
  public static final int mtrl_btn_bg_color_selector = 0x7f06020b;
  public static final int mtrl_btn_ripple_color = 0x7f06020c;
  public static final int mtrl_btn_stroke_color_selector = 0x7f06020d;
  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06020e;
  public static final int mtrl_btn_text_btn_ripple_color = 0x7f06020f;
  public static final int mtrl_btn_text_color_disabled = 0x7f060210;
  public static final int mtrl_btn_text_color_selector = 0x7f060211;
  public static final int mtrl_btn_transparent_bg_color = 0x7f060212;
  public static final int mtrl_calendar_item_stroke_color = 0x7f060213;
  public static final int mtrl_calendar_selected_range = 0x7f060214;
  public static final int mtrl_card_view_foreground = 0x7f060215;
  public static final int mtrl_card_view_ripple = 0x7f060216;
  public static final int mtrl_chip_background_color = 0x7f060217;
  public static final int mtrl_chip_close_icon_tint = 0x7f060218;
  public static final int mtrl_chip_ripple_color = 0x7f060219;
  public static final int mtrl_chip_surface_color = 0x7f06021a;
  public static final int mtrl_chip_text_color = 0x7f06021b;
  public static final int mtrl_choice_chip_background_color = 0x7f06021c;
  public static final int mtrl_choice_chip_ripple_color = 0x7f06021d;
  public static final int mtrl_choice_chip_text_color = 0x7f06021e;
  public static final int mtrl_error = 0x7f06021f;
  public static final int mtrl_fab_bg_color_selector = 0x7f060220;
  public static final int mtrl_fab_icon_text_color_selector = 0x7f060221;
  public static final int mtrl_fab_ripple_color = 0x7f060222;
  public static final int mtrl_filled_background_color = 0x7f060223;
  public static final int mtrl_filled_icon_tint = 0x7f060224;
  public static final int mtrl_filled_stroke_color = 0x7f060225;
  public static final int mtrl_indicator_text_color = 0x7f060226;
  public static final int mtrl_navigation_item_background_color = 0x7f060227;
  public static final int mtrl_navigation_item_icon_tint = 0x7f060228;
  public static final int mtrl_navigation_item_text_color = 0x7f060229;
  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06022a;
  public static final int mtrl_outlined_icon_tint = 0x7f06022b;
  public static final int mtrl_outlined_stroke_color = 0x7f06022c;
  public static final int mtrl_popupmenu_overlay_color = 0x7f06022d;
  public static final int mtrl_scrim_color = 0x7f06022e;
  public static final int mtrl_tabs_colored_ripple_color = 0x7f06022f;
  public static final int mtrl_tabs_icon_color_selector = 0x7f060230;
  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060231;
  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060232;
  public static final int mtrl_tabs_ripple_color = 0x7f060233;
  public static final int mtrl_text_btn_text_color_selector = 0x7f060234;
  /**
   * The mtrl_textinput_ fields come after mtrl_text_btn_text_color_selector because the underscore
   * (0x5f) is below the letter 'i'.
   */
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f060235;
  public static final int mtrl_textinput_disabled_color = 0x7f060236;
  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060237;
  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060238;
  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060239;
  public static final int music_record_wave = 0x7f06023a;
  public static final int notification_action_color_filter = 0x7f06023b;
  public static final int notification_icon_bg_color = 0x7f06023c;
  public static final int notification_material_background_media_default_color = 0x7f06023d;
  /**
   * notification_material_background_media_default_color is 0x7f06023d and this field is
   * 0x7f06023f, so no field holds 0x7f06023e.
   */
  public static final int primary_dark_material_dark = 0x7f06023f;
  public static final int primary_dark_material_light = 0x7f060240;
  public static final int primary_material_dark = 0x7f060241;
  public static final int primary_material_light = 0x7f060242;
  public static final int primary_text_default_material_dark = 0x7f060243;
  public static final int primary_text_default_material_light = 0x7f060244;
  public static final int primary_text_disabled_material_dark = 0x7f060245;
  public static final int primary_text_disabled_material_light = 0x7f060246;
  public static final int purple_200 = 0x7f060247;
  public static final int purple_500 = 0x7f060248;
  public static final int purple_700 = 0x7f060249;
  public static final int radiobutton_themeable_attribute_color = 0x7f06024a;
  public static final int record_btn_inside = 0x7f06024b;
  public static final int record_btn_outline = 0x7f06024c;
  public static final int reschedule_tip_bg = 0x7f06024d;
  public static final int ripple_material_dark = 0x7f06024e;
  public static final int ripple_material_light = 0x7f06024f;
  public static final int secondary_text_default_material_dark = 0x7f060250;
  public static final int secondary_text_default_material_light = 0x7f060251;
  public static final int secondary_text_disabled_material_dark = 0x7f060252;
  public static final int secondary_text_disabled_material_light = 0x7f060253;
  /**
   * section_divider comes after the secondary_ fields because "seco" is below "sect".
   * section_divider_focused follows it as a longer name with the same prefix.
   */
  public static final int section_divider = 0x7f060254;
  public static final int section_divider_focused = 0x7f060255;
  /**
   * The value jumps from 0x7f060255 to 0x7f060258, so no field holds 0x256 or 0x257.
   */
  public static final int selector_text_common_dialog_btn = 0x7f060258;
  public static final int selector_text_navibar = 0x7f060259;
  /**
   * Two more numbers, 0x25a and 0x25b, sit between selector_text_navibar and this field without a
   * field. The sobot_ fields that follow run from 0x7f06025c to 0x7f060263.
   */
  public static final int sobot_color_link_remind = 0x7f06025c;
  public static final int sobot_color_text_link = 0x7f06025d;
  public static final int sobot_color_title_bar_bg = 0x7f06025e;
  public static final int sobot_color_title_bar_title = 0x7f06025f;
  public static final int sobot_listview_remind = 0x7f060260;
  public static final int sobot_listview_remind_text_color = 0x7f060261;
  public static final int sobot_text_btn_bg = 0x7f060262;
  public static final int sobot_text_btn_bg_press = 0x7f060263;
  public static final int spinner_item_bg = 0x7f060264;
  public static final int switch_thumb_disabled_material_dark = 0x7f060265;
  public static final int switch_thumb_disabled_material_light = 0x7f060266;
  public static final int switch_thumb_material_dark = 0x7f060267;
  public static final int switch_thumb_material_light = 0x7f060268;
  public static final int switch_thumb_normal_material_dark = 0x7f060269;
  public static final int switch_thumb_normal_material_light = 0x7f06026a;
  public static final int teal_200 = 0x7f06026b;
  public static final int teal_700 = 0x7f06026c;
  /**
   * test_ follows teal_ because 'a' is below 's' at the third character. The two fields are
   * adjacent at 0x7f06026d and 0x7f06026e.
   */
  public static final int test_mtrl_calendar_day = 0x7f06026d;
  public static final int test_mtrl_calendar_day_selected = 0x7f06026e;
  /**
   * The text_ run starts at 0x7f06026f. text_002_25 follows text_002, because text_002 is its
   * prefix, and pushes later values up by one. From text_003 to text_055, each value is 0x7f06026f
   * plus the name's number: text_003 gives 0x26f + 3 = 0x272, and text_055 gives 623 + 55 = 678 =
   * 0x2a6.
   */
  public static final int text_001 = 0x7f06026f;
  public static final int text_002 = 0x7f060270;
  public static final int text_002_25 = 0x7f060271;
  public static final int text_003 = 0x7f060272;
  public static final int text_004 = 0x7f060273;
  public static final int text_005 = 0x7f060274;
  public static final int text_006 = 0x7f060275;
  public static final int text_007 = 0x7f060276;
  public static final int text_008 = 0x7f060277;
  public static final int text_009 = 0x7f060278;
  public static final int text_010 = 0x7f060279;
  public static final int text_011 = 0x7f06027a;
  public static final int text_012 = 0x7f06027b;
  public static final int text_013 = 0x7f06027c;
  public static final int text_014 = 0x7f06027d;
  public static final int text_015 = 0x7f06027e;
  public static final int text_016 = 0x7f06027f;
  public static final int text_017 = 0x7f060280;
  public static final int text_018 = 0x7f060281;
  public static final int text_019 = 0x7f060282;
  public static final int text_020 = 0x7f060283;
  public static final int text_021 = 0x7f060284;
  public static final int text_022 = 0x7f060285;
  public static final int text_023 = 0x7f060286;
  public static final int text_024 = 0x7f060287;
  public static final int text_025 = 0x7f060288;
  public static final int text_026 = 0x7f060289;
  public static final int text_027 = 0x7f06028a;
  public static final int text_028 = 0x7f06028b;
  public static final int text_029 = 0x7f06028c;
  public static final int text_030 = 0x7f06028d;
  public static final int text_031 = 0x7f06028e;
  public static final int text_032 = 0x7f06028f;
  public static final int text_033 = 0x7f060290;
  public static final int text_034 = 0x7f060291;
  public static final int text_035 = 0x7f060292;
  public static final int text_036 = 0x7f060293;
  public static final int text_037 = 0x7f060294;
  public static final int text_038 = 0x7f060295;
  public static final int text_039 = 0x7f060296;
  public static final int text_040 = 0x7f060297;
  public static final int text_041 = 0x7f060298;
  public static final int text_042 = 0x7f060299;
  public static final int text_043 = 0x7f06029a;
  public static final int text_044 = 0x7f06029b;
  public static final int text_045 = 0x7f06029c;
  public static final int text_046 = 0x7f06029d;
  public static final int text_047 = 0x7f06029e;
  public static final int text_048 = 0x7f06029f;
  public static final int text_049 = 0x7f0602a0;
  public static final int text_050 = 0x7f0602a1;
  public static final int text_051 = 0x7f0602a2;
  public static final int text_052 = 0x7f0602a3;
  public static final int text_053 = 0x7f0602a4;
  public static final int text_054 = 0x7f0602a5;
  public static final int text_055 = 0x7f0602a6;
  /**
   * No text_056 is declared, so the offset drops by one to 0x26e. text_057 gives 622 + 57 = 679 =
   * 0x2a7, and the same offset carries through text_069 at 0x2b3.
   */
  public static final int text_057 = 0x7f0602a7;
  public static final int text_058 = 0x7f0602a8;
  public static final int text_059 = 0x7f0602a9;
  public static final int text_060 = 0x7f0602aa;
  public static final int text_061 = 0x7f0602ab;
  public static final int text_062 = 0x7f0602ac;
  public static final int text_063 = 0x7f0602ad;
  public static final int text_064 = 0x7f0602ae;
  public static final int text_065 = 0x7f0602af;
  public static final int text_066 = 0x7f0602b0;
  public static final int text_067 = 0x7f0602b1;
  public static final int text_068 = 0x7f0602b2;
  public static final int text_069 = 0x7f0602b3;
  /**
   * text_101 follows text_069 directly at 0x7f0602b4, with no text_070 through text_100 and no gap
   * in the values. The offset here is 692 - 101 = 591, so text_138 lands on 591 + 138 = 729 =
   * 0x2d9.
   */
  public static final int text_101 = 0x7f0602b4;
  public static final int text_102 = 0x7f0602b5;
  public static final int text_103 = 0x7f0602b6;
  public static final int text_104 = 0x7f0602b7;
  public static final int text_105 = 0x7f0602b8;
  public static final int text_106 = 0x7f0602b9;
  public static final int text_107 = 0x7f0602ba;
  public static final int text_108 = 0x7f0602bb;
  public static final int text_109 = 0x7f0602bc;
  public static final int text_110 = 0x7f0602bd;
  public static final int text_111 = 0x7f0602be;
  public static final int text_112 = 0x7f0602bf;
  public static final int text_113 = 0x7f0602c0;
  public static final int text_114 = 0x7f0602c1;
  public static final int text_115 = 0x7f0602c2;
  public static final int text_116 = 0x7f0602c3;
  public static final int text_117 = 0x7f0602c4;
  public static final int text_118 = 0x7f0602c5;
  public static final int text_119 = 0x7f0602c6;
  public static final int text_120 = 0x7f0602c7;
  public static final int text_121 = 0x7f0602c8;
  public static final int text_122 = 0x7f0602c9;
  public static final int text_123 = 0x7f0602ca;
  public static final int text_124 = 0x7f0602cb;
  public static final int text_125 = 0x7f0602cc;
  public static final int text_126 = 0x7f0602cd;
  public static final int text_127 = 0x7f0602ce;
  public static final int text_128 = 0x7f0602cf;
  public static final int text_129 = 0x7f0602d0;
  public static final int text_130 = 0x7f0602d1;
  public static final int text_131 = 0x7f0602d2;
  public static final int text_132 = 0x7f0602d3;
  public static final int text_133 = 0x7f0602d4;
  public static final int text_134 = 0x7f0602d5;
  public static final int text_135 = 0x7f0602d6;
  public static final int text_136 = 0x7f0602d7;
  public static final int text_137 = 0x7f0602d8;
  public static final int text_138 = 0x7f0602d9;
  /**
   * Word-suffixed text_ names follow the numbered ones because letters sort above digits. The
   * subject fields then sort chn, eng, locked, math by their letters.
   */
  public static final int text_guide_content = 0x7f0602da;
  public static final int text_guide_desc = 0x7f0602db;
  public static final int text_guide_desc_night = 0x7f0602dc;
  public static final int text_new = 0x7f0602dd;
  public static final int text_outer = 0x7f0602de;
  public static final int text_right = 0x7f0602df;
  public static final int text_subject_chn = 0x7f0602e0;
  public static final int text_subject_eng = 0x7f0602e1;
  public static final int text_subject_locked = 0x7f0602e2;
  public static final int text_subject_math = 0x7f0602e3;
  public static final int text_transparent_green = 0x7f0602e4;
  public static final int text_transparent_grey = 0x7f0602e5;
  public static final int text_video_bar_green = 0x7f0602e6;
  public static final int text_video_bar_grey = 0x7f0602e7;
  public static final int text_wrong = 0x7f0602e8;
  /**
   * The two tooltip_background_ fields come between text_wrong and the transparent fields, at
   * 0x7f0602e9 and 0x7f0602ea.
   */
  public static final int tooltip_background_dark = 0x7f0602e9;
  public static final int tooltip_background_light = 0x7f0602ea;
  /**
   * transparent precedes transparent1 through transparent3 as their common prefix. The four fields
   * step by one from 0x7f0602eb.
   */
  public static final int transparent = 0x7f0602eb;
  public static final int transparent1 = 0x7f0602ec;
  public static final int transparent2 = 0x7f0602ed;
  public static final int transparent3 = 0x7f0602ee;
  /**
   * These tutor_color_ suffixes are compared as text, so tutor_color_33000000 precedes
   * tutor_color_333333 because the third character is '0' against '3'. Likewise
   * tutor_color_805775A8 falls between tutor_color_80000000 and tutor_color_80666666.
   */
  public static final int tutor_color_101010 = 0x7f0602ef;
  public static final int tutor_color_1EFF7400 = 0x7f0602f0;
  public static final int tutor_color_33000000 = 0x7f0602f1;
  public static final int tutor_color_333333 = 0x7f0602f2;
  public static final int tutor_color_80000000 = 0x7f0602f3;
  public static final int tutor_color_805775A8 = 0x7f0602f4;
  public static final int tutor_color_80666666 = 0x7f0602f5;
  public static final int tutor_color_CC000000 = 0x7f0602f6;
  public static final int tutor_color_D8D8D8 = 0x7f0602f7;
  public static final int tutor_color_DCDCDC = 0x7f0602f8;
  public static final int tutor_color_DDDDDD = 0x7f0602f9;
  public static final int tutor_color_E0E0E0 = 0x7f0602fa;
  public static final int tutor_color_E7E7E7 = 0x7f0602fb;
  public static final int tutor_color_EBEBEB = 0x7f0602fc;
  public static final int tutor_color_F3F4F5 = 0x7f0602fd;
  public static final int tutor_color_F6F6F6 = 0x7f0602fe;
  public static final int tutor_color_FAFAFA = 0x7f0602ff;
  public static final int tutor_color_FF3B30 = 0x7f060300;
  public static final int tutor_color_FF5B24 = 0x7f060301;
  public static final int tutor_color_FF9B22 = 0x7f060302;
  public static final int tutor_color_FFAA10 = 0x7f060303;
  /**
   * tutor_color_std_ follows tutor_color_FFAA10 because 'F' is below 's'. Inside the std_ group,
   * the capitalised words run Black, Blue, then the C-numbered names, Golden, Gray, Green, Orange,
   * Red, White, Yellow.
   */
  public static final int tutor_color_std_Black_01 = 0x7f060304;
  public static final int tutor_color_std_Blue_01 = 0x7f060305;
  public static final int tutor_color_std_Blue_02 = 0x7f060306;
  public static final int tutor_color_std_C001_30 = 0x7f060307;
  public static final int tutor_color_std_C008 = 0x7f060308;
  public static final int tutor_color_std_C009 = 0x7f060309;
  public static final int tutor_color_std_C010 = 0x7f06030a;
  public static final int tutor_color_std_C013 = 0x7f06030b;
  public static final int tutor_color_std_C014 = 0x7f06030c;
  public static final int tutor_color_std_C015_50 = 0x7f06030d;
  public static final int tutor_color_std_C017 = 0x7f06030e;
  public static final int tutor_color_std_C017_45 = 0x7f06030f;
  public static final int tutor_color_std_C018 = 0x7f060310;
  public static final int tutor_color_std_C018_50 = 0x7f060311;
  public static final int tutor_color_std_C019 = 0x7f060312;
  public static final int tutor_color_std_C023 = 0x7f060313;
  public static final int tutor_color_std_C024 = 0x7f060314;
  public static final int tutor_color_std_Golden_01 = 0x7f060315;
  public static final int tutor_color_std_Gray_01 = 0x7f060316;
  public static final int tutor_color_std_Gray_02 = 0x7f060317;
  public static final int tutor_color_std_Gray_03 = 0x7f060318;
  public static final int tutor_color_std_Gray_04 = 0x7f060319;
  public static final int tutor_color_std_Gray_05 = 0x7f06031a;
  public static final int tutor_color_std_Gray_06 = 0x7f06031b;
  public static final int tutor_color_std_Gray_07 = 0x7f06031c;
  public static final int tutor_color_std_Gray_08 = 0x7f06031d;
  public static final int tutor_color_std_Gray_09 = 0x7f06031e;
  public static final int tutor_color_std_Gray_10 = 0x7f06031f;
  public static final int tutor_color_std_Gray_11 = 0x7f060320;
  public static final int tutor_color_std_Green_01 = 0x7f060321;
  public static final int tutor_color_std_Green_02 = 0x7f060322;
  public static final int tutor_color_std_Orange_01 = 0x7f060323;
  public static final int tutor_color_std_Orange_02 = 0x7f060324;
  public static final int tutor_color_std_Orange_03 = 0x7f060325;
  public static final int tutor_color_std_Red_01 = 0x7f060326;
  public static final int tutor_color_std_Red_02 = 0x7f060327;
  public static final int tutor_color_std_White_01 = 0x7f060328;
  public static final int tutor_color_std_Yellow_01 = 0x7f060329;
  /**
   * tutor_color_std_transparent ends the std_ group because its lowercase 't' sorts above every
   * uppercase first letter used before it.
   */
  public static final int tutor_color_std_transparent = 0x7f06032a;
  /**
   * tutor_common_ follows every tutor_color_ field because "col" is below "com". Its three fields
   * take 0x7f06032b through 0x7f06032d.
   */
  public static final int tutor_common_activity_translucent_status_bar_color = 0x7f06032b;
  public static final int tutor_common_eye_shield = 0x7f06032c;
  public static final int tutor_common_eye_shield_status_bar = 0x7f06032d;
  /**
   * The value jumps from 0x7f06032d to 0x7f060346, so the 24 numbers 0x32e through 0x345 have no
   * field here.
   */
  public static final int vector_tint_color = 0x7f060346;
  public static final int vector_tint_theme_color = 0x7f060347;
  public static final int webapp_coin_text = 0x7f060348;
  public static final int webapp_share_dialog_text = 0x7f060349;
  /**
   * white takes 0x7f06034a, after the two webapp_ fields, since 'e' is below 'h'.
   */
  public static final int white = 0x7f06034a;
  /**
   * ytktheme_cover_night follows ytktheme_cover as a longer name with the same prefix. The pair
   * takes 0x7f06034b and 0x7f06034c.
   */
  public static final int ytktheme_cover = 0x7f06034b;
  public static final int ytktheme_cover_night = 0x7f06034c;
  /**
   * From 0x7f06034c the value jumps to 0x7f06036a, leaving the 29 numbers 0x34d through 0x369
   * without a field.
   */
  public static final int ytkui_text_001 = 0x7f06036a;
  /**
   * The next jump runs from 0x7f06036a to 0x7f060385, so the 26 numbers 0x36b through 0x384 have
   * no field. Added to the earlier jumps, this gives 104 numbers in the table's span with no
   * field.
   */
  public static final int z_loading_bg_1 = 0x7f060385;
  /**
   * The zebra_ fields come after z_loading_bg_1 because the underscore (0x5f) is below 'e'.
   */
  public static final int zebra_point_sku_selected_bg = 0x7f060386;
  /**
   * The last and largest value in the class. Every field lies between 0x7f060000 and 0x7f060387,
   * and every value is a positive int, since its top byte 0x7f is below 0x80.
   */
  public static final int zebra_point_top_up_btn_bg = 0x7f060387;
}

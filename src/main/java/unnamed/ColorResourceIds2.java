package unnamed;

/**
 * Contains resource ids generated for colors.
 */
public final class ColorResourceIds2 {

  // aapt resource value: 0x7f060107
  public static final int black = 2131099911;

  // aapt resource value: 0x7f06034a
  public static final int white = 2131100490;

  // aapt resource value: 0x7f06034b
  public static final int ytktheme_cover = 2131100491;

  // aapt resource value: 0x7f06034c
  public static final int ytktheme_cover_night = 2131100492;

  // aapt resource value: 0x7f06034e
  public static final int ytkui_bg_btn = 2131100494;

  // aapt resource value: 0x7f06034f
  public static final int ytkui_bg_btn_disable = 2131100495;

  // aapt resource value: 0x7f060350
  public static final int ytkui_bg_btn_disable_night = 2131100496;

  // aapt resource value: 0x7f060351
  public static final int ytkui_bg_btn_night = 2131100497;

  // aapt resource value: 0x7f060352
  public static final int ytkui_bg_btn_pressed = 2131100498;

  // aapt resource value: 0x7f060353
  public static final int ytkui_bg_btn_pressed_night = 2131100499;

  // aapt resource value: 0x7f060354
  public static final int ytkui_bg_common_dialog_btn_pressed = 2131100500;

  // aapt resource value: 0x7f060355
  public static final int ytkui_bg_common_dialog_btn_pressed_night = 2131100501;

  // aapt resource value: 0x7f060356
  public static final int ytkui_bg_divider = 2131100502;

  // aapt resource value: 0x7f060357
  public static final int ytkui_bg_divider_list = 2131100503;

  // aapt resource value: 0x7f060358
  public static final int ytkui_bg_divider_list_night = 2131100504;

  // aapt resource value: 0x7f060359
  public static final int ytkui_bg_divider_night = 2131100505;

  // aapt resource value: 0x7f06035a
  public static final int ytkui_bg_list = 2131100506;

  // aapt resource value: 0x7f06035b
  public static final int ytkui_bg_list_night = 2131100507;

  // aapt resource value: 0x7f06035c
  public static final int ytkui_bg_section = 2131100508;

  // aapt resource value: 0x7f06035d
  public static final int ytkui_bg_section_item = 2131100509;

  // aapt resource value: 0x7f06035e
  public static final int ytkui_bg_section_item_night = 2131100510;

  // aapt resource value: 0x7f06035f
  public static final int ytkui_bg_section_item_pressed = 2131100511;

  // aapt resource value: 0x7f060360
  public static final int ytkui_bg_section_item_pressed_night = 2131100512;

  // aapt resource value: 0x7f060361
  public static final int ytkui_bg_section_night = 2131100513;

  // aapt resource value: 0x7f060362
  public static final int ytkui_bg_window = 2131100514;

  // aapt resource value: 0x7f060363
  public static final int ytkui_bg_window_night = 2131100515;

  // aapt resource value: 0x7f060364
  public static final int ytkui_border_section = 2131100516;

  // aapt resource value: 0x7f060365
  public static final int ytkui_border_section_night = 2131100517;

  // aapt resource value: 0x7f060366
  public static final int ytkui_div_common_dialog_btn = 2131100518;

  // aapt resource value: 0x7f060367
  public static final int ytkui_div_common_dialog_btn_night = 2131100519;

  // aapt resource value: 0x7f060368
  public static final int ytkui_selector_text_common_dialog_btn = 2131100520;

  // aapt resource value: 0x7f060369
  public static final int ytkui_selector_text_common_dialog_btn_night = 2131100521;

  // aapt resource value: 0x7f06036a
  public static final int ytkui_text_001 = 2131100522;

  // aapt resource value: 0x7f06036b
  public static final int ytkui_text_001_night = 2131100523;

  // aapt resource value: 0x7f06036c
  public static final int ytkui_text_btn = 2131100524;

  // aapt resource value: 0x7f06036d
  public static final int ytkui_text_btn_disable = 2131100525;

  // aapt resource value: 0x7f06036e
  public static final int ytkui_text_btn_disable_night = 2131100526;

  // aapt resource value: 0x7f06036f
  public static final int ytkui_text_btn_night = 2131100527;

  // aapt resource value: 0x7f060370
  public static final int ytkui_text_common_dialog_btn = 2131100528;

  // aapt resource value: 0x7f060371
  public static final int ytkui_text_common_dialog_btn_disabled = 2131100529;

  // aapt resource value: 0x7f060372
  public static final int ytkui_text_common_dialog_btn_disabled_night = 2131100530;

  // aapt resource value: 0x7f060373
  public static final int ytkui_text_common_dialog_btn_night = 2131100531;

  // aapt resource value: 0x7f060374
  public static final int ytkui_text_edit = 2131100532;

  // aapt resource value: 0x7f060375
  public static final int ytkui_text_edit_hint = 2131100533;

  // aapt resource value: 0x7f060376
  public static final int ytkui_text_edit_hint_night = 2131100534;

  // aapt resource value: 0x7f060377
  public static final int ytkui_text_edit_night = 2131100535;

  // aapt resource value: 0x7f060378
  public static final int ytkui_text_empty_00 = 2131100536;

  // aapt resource value: 0x7f060379
  public static final int ytkui_text_empty_00_night = 2131100537;

  // aapt resource value: 0x7f06037a
  public static final int ytkui_text_empty_tip_00 = 2131100538;

  // aapt resource value: 0x7f06037b
  public static final int ytkui_text_empty_tip_01 = 2131100539;

  // aapt resource value: 0x7f06037c
  public static final int ytkui_text_empty_tip_01_night = 2131100540;

  // aapt resource value: 0x7f06037d
  public static final int ytkui_text_flow_section = 2131100541;

  // aapt resource value: 0x7f06037e
  public static final int ytkui_text_flow_section_night = 2131100542;

  // aapt resource value: 0x7f06037f
  public static final int ytkui_text_reload_tip_00 = 2131100543;

  // aapt resource value: 0x7f060380
  public static final int ytkui_text_reload_tip_00_night = 2131100544;

  // aapt resource value: 0x7f060381
  public static final int ytkui_text_section = 2131100545;

  // aapt resource value: 0x7f060382
  public static final int ytkui_text_section_night = 2131100546;

  // aapt resource value: 0x7f060383
  public static final int ytkui_tree_indicator_line = 2131100547;

  // aapt resource value: 0x7f060384
  public static final int ytkui_tree_indicator_line_night = 2131100548;
}

package com.itheima.wheelpicker;

public final class R {
	
	private R(){
		
	}

	public static final class array {
		private array() {
		}

		/* wheel item array */
		public static final int WheelArrayDefault = 0x7f020000;
		public static final int WheelArrayWeek = 0x7f020001;
	}

	public static final class attr {
		private attr() {
		}

		/* wheel item attribute */
		public static final int wheel_data = 0x7f0301bb;
		public static final int wheel_visible_item_count = 0x7f0301c8;
		public static final int wheel_selected_item_position = 0x7f0301c6;
		public static final int wheel_same_width = 0x7f0301c5;
		public static final int wheel_maximum_width_text = 0x7f0301c3;
		public static final int wheel_maximum_width_text_position = 0x7f0301c4;
		public static final int wheel_selected_item_text_color = 0x7f0301c7;
		public static final int wheel_item_text_size = 0x7f0301c2;
		public static final int wheel_item_text_color = 0x7f0301c1;
		public static final int wheel_item_space = 0x7f0301c0;
		public static final int wheel_item_align = 0x7f0301bf;
		public static final int wheel_cyclic = 0x7f0301ba;
		public static final int wheel_indicator = 0x7f0301bc;
		public static final int wheel_indicator_size = 0x7f0301be;
		public static final int wheel_indicator_color = 0x7f0301bd;
		public static final int wheel_curtain = 0x7f0301b7;
		public static final int wheel_curtain_color = 0x7f0301b8;
		public static final int wheel_atmospheric = 0x7f0301b6;
		public static final int wheel_curved = 0x7f0301b9;
	}

	public static final class dimen {
		private dimen() {
		}

		/* wheel item dimension */
		public static final int WheelIndicatorSize = 0x7f060000;
		public static final int WheelItemSpace = 0x7f060001;
		public static final int WheelItemTextSize = 0x7f060002;
		public static final int WheelMargins = 0x7f060003;
	}

	public static final class id {
		private id() {
		}

		/* wheel item align */
		public static final int left = 0x7f080223;
		public static final int center = 0x7f0800ce;
		public static final int right = 0x7f0803b6;
		
		/*wheel date picker*/
		public static final int wheel_date_picker_day = 0x7f080586;
		public static final int wheel_date_picker_day_tv = 0x7f080587;
		public static final int wheel_date_picker_month = 0x7f080588;
		public static final int wheel_date_picker_month_tv = 0x7f080589;
		public static final int wheel_date_picker_year = 0x7f08058a;
		public static final int wheel_date_picker_year_tv = 0x7f08058b;
	}

	public static final class layout {
		private layout() {
		}
		
		/**
		 * wheel date picker
		 */
		public static final int view_wheel_date_picker = 0x7f0a013c;
	}

	public static final class string {
		private string() {
		}

		/* wheel date picker */
		public static final int Day = 0x7f0f0012;
		public static final int Month = 0x7f0f0043;
		public static final int Year = 0x7f0f0078;
	}

	public static final class styleable {
		private styleable() {
		}

		/**
		 * <p>Wheel item attributes in the XML file.</p>
		 *
		 * <p>The definition order of attributes in the array is important,
		 * as corresponding index.</p>
		 */
		public static final int[] WheelPicker = { 0x7f0301b6, 0x7f0301b7,
				0x7f0301b8, 0x7f0301b9, 0x7f0301ba, 0x7f0301bb, 0x7f0301bc,
				0x7f0301bd, 0x7f0301be, 0x7f0301bf, 0x7f0301c0, 0x7f0301c1,
				0x7f0301c2, 0x7f0301c3, 0x7f0301c4, 0x7f0301c5, 0x7f0301c6,
				0x7f0301c7, 0x7f0301c8 };

		/** 在xml文件中，定义其属性的串。 <br/><p>属性定义源文件中的数组。</p> @see #wheel_atmospheric @see #wheel_curtain @see #wheel_curtain_color @see #wheel_curved @see #wheel_cyclic @see #wheel_data @see #wheel_indicator @see #wheel_indicator_color @see #wheel_indicator_size @see #wheel_item_align @see #wheel_item_space @see #wheel_item_text_color @see #wheel_item_text_size @see #wheel_maximum_width_text @see #wheel_maximum_width_text_position @see #wheel_same_width @see #wheel_selected_item_position @see #wheel_selected_item_text_color @see #wheel_visible_item_count */

		
		  /** <p>This symbol is the offset where the <code>attr.wheel_atmospheric</code> attribute's value can be found in the <code>WheelPicker</code> array.
     * @attr description
     */
        public static final int WheelPicker_wheel_atmospheric = 0;
		
		/** <p>This symbol is the offset where the <code>attr.wheel_curtain</code> attribute's value can be found in the <code>WheelPicker</code> array.
     * @attr description
     */
        public static final int WheelPicker_wheel_curtain = 1;
        
		/** <p>This symbol is the offset where the <code>attr.wheel_item_align</code> attribute's value can be found in the <code>WheelPicker</code> array.
     * @attr description
     */
        public static final int WheelPicker_wheel_item_align = 9;
        
		/** <p>This symbol is the offset where the <code>attr.wheel_curtain_color</code> attribute's value can be found in the <code>WheelPicker</code> array.
     * @attr description
     */
        public static final int WheelPicker_wheel_curtain_color = 2;
        
		/** <p>This symbol is the offset where the <code>attr.wheel_indicator_color</code> attribute's value can be found in the <code>WheelPicker</code> array.
     * @attr description
     */
        public static final int WheelPicker_wheel_indicator_color = 7;
        
		/** <p>This symbol is the offset where the <code>attr.wheel_curved</code> attribute's value can be found in the <code>WheelPicker</code> array.
     * @attr description
     */
        public static final int WheelPicker_wheel_curved = 3;
        
		/** <p>This symbol is the offset where the <code>attr.wheel_item_text_size</code> attribute's value can be found in the <code>WheelPicker</code> array.
     * @attr description
     */
        public static final int WheelPicker_wheel_item_text_size = 12;
        
		/** <p>This symbol is the offset where the <code>attr.wheel_selected_item_position</code> attribute's value can be found in the <code>WheelPicker</code> array.
     * @attr description
     */
        public static final int WheelPicker_wheel_selected_item_position = 16;
        
		/** <p>This symbol is the offset where the <code>attr.wheel_maximum_width_text</code> attribute's value can be found in the <code>WheelPicker</code> array.
     * @attr description
     */
        public static final int WheelPicker_wheel_maximum_width_text = 13;
        
		/** <p>This symbol is the offset where the <code>attr.wheel_item_space</code> attribute's value can be found in the <code>WheelPicker</code> array.
     * @attr description
     */
        public static final int WheelPicker_wheel_item_space = 10;
        
		/** <p>This symbol is the offset where the <code>attr.wheel_item_text_color</code> attribute's value can be found in the <code>WheelPicker</code> array.
     * @attr description
     */
        public static final int WheelPicker_wheel_item_text_color = 11;
		
		
		
		/** <p>This symbol is the offset where the <code>attr.wheel_selected_item_text_color</code> attribute's value can be found in the <code>WheelPicker</code> array.
     * @attr description
     */
        public static final int WheelPicker_wheel_selected_item_text_color = 17;
        
		/** <p>This symbol is the offset where the <code>attr.wheel_same_width</code> attribute's value can be found in the <code>WheelPicker</code> array.
     * @attr description
     */
        public static final int WheelPicker_wheel_same_width = 15;
        
		/** <p>This symbol is the offset where the <code>attr.wheel_indicator</code> attribute's value can be found in the <code>WheelPicker</code> array.
     * @attr description
     */
        public static final int WheelPicker_wheel_indicator = 6;
		
		
		/** <p>This symbol is the offset where the <code>attr.wheel_indicator_size</code> attribute's value can be found in the <code>WheelPicker</code> array.
     * @attr description
     */
        public static final int WheelPicker_wheel_indicator_size = 8;
		
		/** <p>This symbol is the offset where the <code>attr.wheel_cyclic</code> attribute's value can be found in the <code>WheelPicker</code> array.
     * @attr description
     */
        public static final int WheelPicker_wheel_cyclic = 4;
		
		
		
		
        
        /**
         * <p>This symbol is the offset where the <code>attr.wheel_maximum_width_text_position</code> attribute's value can be found in the <code>WheelPicker</code> array.
         * @attr description
         */
        public static final int WheelPicker_wheel_maximum_width_text_position = 14;
        
        

		
		/** <p>This symbol is the offset where the <code>attr.wheel_data</code> attribute's value can be found in the <code>WheelPicker</code> array.
     * @attr description
     */
        public static final int WheelPicker_wheel_data = 5;
		
		
		/** <p>This symbol is the offset where the <code>attr.wheel_visible_item_count</code> attribute's value can be found in the <code>WheelPicker</code> array.
     * @attr description
     */
        public static final int WheelPicker_wheel_visible_item_count = 18;
	}
}

package com.zenvolio.operation;

public final class R {
    public static final class drawable {
        public static final int vector_drawable_attention_fill = 2130838429;
        public static final int vector_drawable_attention_forbid_fill = 2130838430;
        public static final int vector_icon_del = 2130838431;
    }

    public static final class id {
        public static final int container = 2131690065;
        public static final int del = 2131690277;
        public static final int mask = 2131690317;
    }

    public static final class layout {
        public static final int layout_edit_operation = 2130968766;
    }

    public static final class styleable {
        public static final int[] OperationEditText = new int[]{R.attr.oet_drawableHide, R.attr.oet_drawableShow, R.attr.oet_drawableDel, R.attr.oet_delDrawableSize, R.attr.oet_maskDrawableSize, R.attr.oet_drawableMargin, R.attr.oet_maskEnabled, R.attr.oet_delEnabled};
        public static final int OperationEditText_oet_delDrawableSize = 3;
        public static final int OperationEditText_oet_delEnabled = 7;
        public static final int OperationEditText_oet_drawableDel = 2;
        public static final int OperationEditText_oet_drawableHide = 0;
        public static final int OperationEditText_oet_drawableMargin = 5;
        public static final int OperationEditText_oet_drawableShow = 1;
        public static final int OperationEditText_oet_maskDrawableSize = 4;
        public static final int OperationEditText_oet_maskEnabled = 6;
        public static final int[] OperationEditTextLayout = new int[]{R.attr.oetl_drawableHide, R.attr.oetl_drawableShow, R.attr.oetl_drawableDel, R.attr.oetl_paddingRight, R.attr.oetl_maskEnabled, R.attr.oetl_delEnabled, R.attr.oetl_editTextId};
        public static final int OperationEditTextLayout_oetl_delEnabled = 5;
        public static final int OperationEditTextLayout_oetl_drawableDel = 2;
        public static final int OperationEditTextLayout_oetl_drawableHide = 0;
        public static final int OperationEditTextLayout_oetl_drawableShow = 1;
        public static final int OperationEditTextLayout_oetl_editTextId = 6;
        public static final int OperationEditTextLayout_oetl_maskEnabled = 4;
        public static final int OperationEditTextLayout_oetl_paddingRight = 3;
    }

    public static final class attr {
        public static final int oet_delDrawableSize = 2130772503;
        public static final int oet_delEnabled = 2130772507;
        public static final int oet_drawableDel = 2130772502;
        public static final int oet_drawableHide = 2130772500;
        public static final int oet_drawableMargin = 2130772505;
        public static final int oet_drawableShow = 2130772501;
        public static final int oet_maskDrawableSize = 2130772504;
        public static final int oet_maskEnabled = 2130772506;
        public static final int oetl_delEnabled = 2130772513;
        public static final int oetl_drawableDel = 2130772510;
        public static final int oetl_drawableHide = 2130772508;
        public static final int oetl_drawableShow = 2130772509;
        public static final int oetl_editTextId = 2130772514;
        public static final int oetl_maskEnabled = 2130772512;
        public static final int oetl_paddingRight = 2130772511;
    }
}

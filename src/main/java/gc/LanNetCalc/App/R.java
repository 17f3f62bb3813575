package gc.LanNetCalc.App;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int maclc_ico=0x7f020001;
        public static final int maclcx_ico=0x7f020002;
        public static final int mcalc_b=0x7f020003;
    }
    public static final class id {
        public static final int button1=0x7f050010;
        public static final int button2=0x7f050011;
        public static final int editText1=0x7f050002;
        public static final int editText2=0x7f05000d;
        public static final int editText3=0x7f050013;
        public static final int editText4=0x7f050009;
        public static final int linearLayout1=0x7f050003;
        public static final int linearLayout4=0x7f050000;
        public static final int linearLayout5=0x7f05000f;
        public static final int radio0=0x7f050005;
        public static final int radio1=0x7f050006;
        public static final int radioGroup1=0x7f050004;
        public static final int textView1=0x7f050008;
        public static final int textView2=0x7f05000c;
        public static final int textView3=0x7f050001;
        public static final int textView5=0x7f05000e;
        public static final int textView6=0x7f05000a;
        public static final int textView7=0x7f050012;
        public static final int zj_linearLayout3=0x7f05000b;
        public static final int zw_linearLayout2=0x7f050007;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int mcalclogo=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int czButton=0x7f04000a;
        public static final int gwsNumStr=0x7f040009;
        public static final int hello=0x7f040000;
        public static final int ipAddStr=0x7f040003;
        public static final int okButton=0x7f04000b;
        public static final int outStr=0x7f04000c;
        public static final int title=0x7f040002;
        public static final int tssNumStr=0x7f040008;
        public static final int zjhsStr=0x7f040005;
        public static final int zjsNumStr=0x7f040006;
        public static final int zwhfStr=0x7f040004;
        public static final int zwsNumStr=0x7f040007;
    }
}

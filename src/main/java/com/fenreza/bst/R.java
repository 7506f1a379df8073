package com.fenreza.bst;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int sayilar=0x7f020001;
    }
    public static final class id {
        public static final int a4=0x7f050001;
        public static final int a6=0x7f050002;
        public static final int a7=0x7f050003;
        public static final int again=0x7f050009;
        public static final int close=0x7f05000a;
        public static final int hamle=0x7f050000;
        public static final int no=0x7f050007;
        public static final int numbers=0x7f050005;
        public static final int result=0x7f050008;
        public static final int start=0x7f050004;
        public static final int yes=0x7f050006;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int numbers=0x7f030001;
        public static final int result=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}

package jp.co.gu3.otomekagura.resources;

public final class R {
	public static final class drawable {
		public static final int notification_icon = 0x7f07014b;
	}
	public static final class xml {
		public static final int filepaths = 0x7f100000;
	}
}

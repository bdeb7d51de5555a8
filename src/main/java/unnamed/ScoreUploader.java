/*
 * Wraps NetService for score uploads and for the service's own screens. readUploadConfig parses
 * /net.dat and initializes NetService, and each public entry point except stopUpload and the
 * status getters calls it first. startGame and openMoreGames hand the display to the service and
 * block, polling the current Displayable, until the service screen has left, then resume GameLoop.
 * uploadScore starts an UploadTask thread that reports back through setUploadState and
 * setUploadSuccess. The two fields are volatile so that the UI thread sees those writes when it
 * polls getUploadStatus or isUploadDone.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public final class ScoreUploader {
	private static MIDlet midlet;

	private static volatile boolean uploadSucceeded = false;

	/**
	 * 分上传状态值: 0.未启动 1.开始上传 2.上传失败 3.上传完成
	 */
	private static volatile int uploadState = 0; 

	public static void setMidlet(MIDlet m) {
		midlet = m;
	}

	private static void readUploadConfig() {
        // Once NetService is initialized the file is not read again.
        if (NetService.isInitialized()) {
            return;
        }
        String buff = null;
        try {
            InputStream in = Runtime.getRuntime()
                    .getClass().getResourceAsStream("/net.dat");
            // Reads to the end of the stream, whatever available() or a single read() reports.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                out.write(b);
            }
            in.close();
            buff = new String(out.toByteArray(), "UTF-8");
            System.out.println(buff);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 按 "|" 分割出四个字段
        int index0 = buff.indexOf("|");
        String service = buff.substring(0, index0);
        String subStr = buff.substring(index0 + 1);
        int index1 = subStr.indexOf("|");
        String merchant = subStr.substring(0, index1);
        subStr = subStr.substring(index1 + 1);
        int index2 = subStr.indexOf("|");
        String host = subStr.substring(0, index2);
        String url = subStr.substring(index2 + 1);
        // service must parse as an int, or Integer.parseInt throws NumberFormatException.
        NetService.init(merchant, Integer.parseInt(service), host, url, "/icon.png");
        // 设置左右软键键值
        NetService.setSoftKeys(-6, -7);
    }
	public static void startGame() {
		readUploadConfig();
		NetService.start(midlet);
		// Bak current displayable
		Displayable bak = null;
		// This first loop waits until a non-null Displayable other than the game canvas is
		// current, meaning the service screen is up.
		while (true) {
			// 休眠一段时间
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// 等待服务界面显示出来
			bak = Display.getDisplay(midlet).getCurrent();
			if (bak != null && bak != MainCanvas.getInstance()) {
				break;
			}
		}
		// 状态已经改变了
		while (true) {
			// 回到游戏画布后恢复游戏
			if (Display.getDisplay(midlet).getCurrent() == MainCanvas
					.getInstance()) {
				// The canvas is current again, so the game loop resumes and the canvas is set
				// current once more.
				GameLoop.resume();
				Display.getDisplay(midlet).setCurrent(
						MainCanvas.getInstance());
				return;
			}
			// 控制刷新频率
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/** 打开更多游戏 */
	public static void openMoreGames() {
		readUploadConfig();
		Displayable bak = null;
		System.out.println("goto more game");
		NetService.showMoreGames(midlet);
		// This loop polls with no sleep until something other than the game canvas is shown.
		while (true) {
			// 等待更多游戏界面显示出来
			bak = Display.getDisplay(midlet).getCurrent();
			if (bak != null && bak != MainCanvas.getInstance()) {
				break;
			}
		}
		while (true) {
			// 离开更多游戏界面后恢复游戏
			if (Display.getDisplay(midlet).getCurrent() != bak) {
				GameLoop.resume();
				Display.getDisplay(midlet).setCurrent(
						MainCanvas.getInstance());
				return;
			}
			// 控制刷新频率
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/** 返回上载状态 */
	public static String getUploadStatus() {
		// State 3 joins two phrases with no space. A successful challenge upload gives "Challenge
		// scores uploadedSuccess!".
		if (uploadState == 2) {
			return "Network Anomaly";
		} else if (uploadState == 1) {
			return "Upload...";
		} else if (uploadState == 3) {
			String str = "";
			str += (NetService.isChallenge() ? "Challenge scores uploaded"
					: "Upload scores");
			str += (uploadSucceeded ? "Success!" : "Failure!");
			return str;
		}
		return "Waiting for upload...";
	}

	/** 停止上载分数 */
	public static void stopUpload() {
		NetService.stop();
	}

	/** 上载分数 */
	public static void uploadScore(int score) {
		readUploadConfig();
		// Both fields are reset before the thread starts, so pollers never see the previous
		// upload's result.
		uploadSucceeded = false;
		uploadState = 0;
		new Thread(new UploadTask(score)).start();
	}
	
	public static boolean isUploadDone() {
		// Failure (2) and completion (3) both count as done. Only getUploadStatus says which one
		// happened.
		if(uploadState == 2 || uploadState == 3) {
			return true;
		}
		return false;
	}

	/** 设置上传状态 */
	static void setUploadState(int state) {
		uploadState = state;
	}

	/** 设置上传分数是否成功 */
	static void setUploadSuccess(boolean flag) {
		uploadSucceeded = flag;
	}
}

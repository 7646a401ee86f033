/*
 * Sets up one shared test environment in a static block that runs once per JVM, before any helper
 * is used: a temporary home folder, an unreachable server address, and a headless libGDX
 * application with mocked GL and graphics. The helpers then build a fresh game with start() and
 * feed it taps, keys and ticks the way the input system would. startServer() and stopServer()
 * switch the server property around a separate server process.
 */
package com.badlogic.gdx.baby;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.baby.entity.ApoButton;
import com.badlogic.gdx.baby.game.BabyGraphLevelchooser;
import com.badlogic.gdx.baby.game.BabyGraphPanel;
import com.badlogic.gdx.baby.level.BabyLevel;
import com.badlogic.gdx.baby.level.BabyUserlevelsLoad;
import com.badlogic.gdx.graphics.GL20;

import org.mockito.Mockito;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Starts libGDX headless with a mocked GL20 and settings in a folder of their own, and builds the
 * game as BabyGraph.create() does; drives it through the panel's input.
 */
public class BabyGraphTestSupport {

	/**
	 * A local address where no server listens.
	 */
	private static final String NO_SERVER = "http://127.0.0.1:" + freePort();

	static {
		try {
			// Set before the application starts, so preferences written by the tests land in this
			// temporary folder.
			System.setProperty("user.home", Files.createTempDirectory("babygraph-home").toString());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		// Nothing listens on this port, so requests from the game fail with a refused connection
		// instead of waiting.
		System.setProperty(BabyUserlevelsLoad.SERVER_PROPERTY, NO_SERVER);
		new HeadlessApplication(new ApplicationAdapter() {
		});
		// Shader and program creation return id 1, and status queries write 1 into slot 0 of the
		// buffer, so compiling and linking look successful; every other GL call gets Mockito's
		// default answer.
		Gdx.gl = Gdx.gl20 = mock(GL20.class, invocation -> {
			String name = invocation.getMethod().getName();
			if (name.equals("glCreateShader") || name.equals("glCreateProgram")) {
				return 1;
			}
			if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
					&& ((int) invocation.getArgument(1) == GL20.GL_COMPILE_STATUS || (int) invocation.getArgument(1) == GL20.GL_LINK_STATUS)) {
				((IntBuffer) invocation.getArgument(2)).put(0, 1);
			}
			return Mockito.RETURNS_DEFAULTS.answer(invocation);
		});
		// Screen size queries report the game's own width and height.
		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(BabyGraphConstants.GAME_WIDTH);
		when(graphics.getHeight()).thenReturn(BabyGraphConstants.GAME_HEIGHT);
		Gdx.graphics = graphics;
	}

	public static int freePort() {
		// Binds port 0 to let the operating system pick a free port, then closes it at once;
		// another process could take that port before it is used.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * A new start of the game, on the settings that the last one saved.
	 */
	public static BabyGraphPanel start() {
		BabyGraph babyGraph = new BabyGraph();
		babyGraph.create();
		return (BabyGraphPanel) babyGraph.getScreen();
	}

	public static void clear() {
		// Flushed as well, so the next start() reads empty settings.
		Gdx.app.getPreferences("BabyGraph").clear();
		Gdx.app.getPreferences("BabyGraph").flush();
	}

	public static void click(BabyGraphPanel panel, int x, int y) {
		panel.touchDown(x, y, 0, 0);
		panel.touchUp(x, y, 0, 0);
	}

	/**
	 * A click in the middle of button i; it must be visible.
	 */
	public static void press(BabyGraphPanel panel, int i) {
		ApoButton button = panel.getButtons()[i];
		if (!button.isBVisible()) {
			throw new AssertionError("button " + i + " is hidden");
		}
		// For a button at x 100 with width 40, the click lands at x 120.
		click(panel, (int) (button.getX() + button.getWidth() / 2), (int) (button.getY() + button.getHeight() / 2));
	}

	/**
	 * A click on level i of the chooser that is open.
	 */
	public static void openLevel(BabyGraphPanel panel, int i) {
		ApoButton entity = ((BabyGraphLevelchooser) panel.getModel()).getLevelEntity()[i];
		click(panel, (int) entity.getX() + 20, (int) entity.getY() + 20);
	}

	/**
	 * Clears the function bar on the keypad and types the function on the keyboard.
	 */
	public static void enter(BabyGraphPanel panel, String function) {
		click(panel, 200, 777);
		press(panel, 61);
		type(panel, function);
	}

	public static void key(BabyGraphPanel panel, int keyCode) {
		panel.keyDown(keyCode);
		panel.keyUp(keyCode);
	}

	public static void type(BabyGraphPanel panel, String s) {
		for (char c : s.toCharArray()) {
			panel.keyTyped(c);
		}
	}

	/**
	 * Ticks at the game's own think step.
	 */
	public static void think(BabyGraphPanel panel, int milliseconds) {
		// Rounds up to whole steps: with a step of 10 ms, asking for 25 ms gives three ticks, 30
		// ms in total.
		for (int i = 0; i < milliseconds; i += BabyGraphConstants.WAIT_TIME_THINK) {
			panel.think(BabyGraphConstants.WAIT_TIME_THINK);
		}
	}

	/**
	 * Starts the stand-in of the game's server (stubs/) on a free port, keeping its records in file,
	 * and points the game at it.
	 */
	public static Process startServer(Path file) throws Exception {
		int port = freePort();
		// Runs the server's single Java source file in a new JVM from the same Java home, passing
		// the port and the record file; inheritIO sends its output to the test log.
		Process server = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"stubs/BabyGraphServer.java", String.valueOf(port), file.toString()).inheritIO().start();
		// Polls with a fresh connection every 50 ms for up to 300 tries, about 15 s; if it never
		// connects, the method goes on without an error.
		for (int i = 0; i < 300; i++) {
			try (Socket socket = new Socket("127.0.0.1", port)) {
				break;
			} catch (IOException e) {
				Thread.sleep(50);
			}
		}
		System.setProperty(BabyUserlevelsLoad.SERVER_PROPERTY, "http://127.0.0.1:" + port);
		return server;
	}

	public static void stopServer(Process server) {
		System.setProperty(BabyUserlevelsLoad.SERVER_PROPERTY, NO_SERVER);
		server.destroy();
		// Points the game back at the unreachable address and empties LEVELS_EDITOR, so levels
		// loaded from this server do not carry into the next test.
		BabyLevel.LEVELS_EDITOR = new String[0];
	}

}

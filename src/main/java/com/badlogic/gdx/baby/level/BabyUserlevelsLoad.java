/*
 * Fetches and posts user levels over HTTP. load() reads the GET answer through get(), which splits
 * each non-empty line on tabs, and swaps in two parallel lists, upload time and level, that share
 * one index. save() posts a form through post(). Both go through open(), which passes the address
 * through getAddress(), so setting the server property before a call redirects that call.
 */
package com.badlogic.gdx.baby.level;

import com.badlogic.gdx.baby.BabyGraphConstants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The user levels of the game's server: USERLEVELS_GETPHP answers one level a line as upload
 * time (ms), level and solution, separated by tabs; USERLEVELS_SAVEPHP takes a posted level,
 * solution and time. The system property babygraph.server (e.g. http://localhost:8080) replaces
 * the scheme and host of the addresses.
 */
public class BabyUserlevelsLoad {

	/**
	 * Read again on every request, so a value set at run time takes effect on the next call.
	 */
	public static final String SERVER_PROPERTY = "babygraph.server";

	private static final BabyUserlevelsLoad instance = new BabyUserlevelsLoad();

	/**
	 * Kept parallel to uploadTimes: entry i of each list comes from the same answer line.
	 */
	private ArrayList<String> levels = new ArrayList<String>();
	private ArrayList<Long> uploadTimes = new ArrayList<Long>();

	public static BabyUserlevelsLoad getInstance() {
		return instance;
	}

	/**
	 * Builds fresh lists and assigns both fields only after every row has parsed, so a failed
	 * request or an unparsable time leaves the previous lists in place.
	 */
	public void load() throws IOException {
		ArrayList<String> newLevels = new ArrayList<String>();
		ArrayList<Long> newTimes = new ArrayList<Long>();
		for (String[] row : get(BabyGraphConstants.USERLEVELS_GETPHP)) {
			newTimes.add(Long.parseLong(row[0]));
			newLevels.add(row[1]);
		}
		levels = newLevels;
		uploadTimes = newTimes;
	}

	/**
	 * Returns the list held now; a later load() assigns a new list and leaves this one as it was.
	 */
	public ArrayList<String> getLevels() {
		return levels;
	}

	public ArrayList<Long> getUploadTimes() {
		return uploadTimes;
	}

	public boolean save(String level, String solution, int time) {
		return post(BabyGraphConstants.USERLEVELS_SAVEPHP, level, solution, time);
	}

	static String getAddress(String address) throws IOException {
		String server = System.getProperty(SERVER_PROPERTY);
		return server == null ? address : server + new URL(address).getPath();
	}

	/**
	 * The tab separated fields of each line of the answer.
	 */
	static ArrayList<String[]> get(String address) throws IOException {
		HttpURLConnection connection = open(address);
		ArrayList<String[]> rows = new ArrayList<String[]>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				// Blank lines are skipped, and split also drops trailing empty fields, so a line
				// ending in a tab yields no empty last field.
				if (line.length() > 0) {
					rows.add(line.split("\t"));
				}
			}
		}
		return rows;
	}

	static boolean post(String address, String level, String solution, int time) {
		try {
			HttpURLConnection connection = open(address);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			String body = "level=" + URLEncoder.encode(level, StandardCharsets.UTF_8) + "&solution="
					+ URLEncoder.encode(solution, StandardCharsets.UTF_8) + "&time=" + time;
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
			// Only a 200 answer counts; any I/O failure, a refused connection included, gives
			// false instead of an exception.
			return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
		} catch (IOException e) {
			return false;
		}
	}

	private static HttpURLConnection open(String address) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(getAddress(address)).openConnection();
		connection.setConnectTimeout(5000);
		connection.setReadTimeout(10000);
		return connection;
	}

}

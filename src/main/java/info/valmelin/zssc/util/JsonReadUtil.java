/*
 * Reads a text file from the app assets and turns a JSON array, from that file or from a string,
 * into a list of objects of the given class with Gson. Each array element is mapped separately.
 */
package info.valmelin.zssc.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class JsonReadUtil {
    public static String getJsonStr(Context mContext,String fileName){
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = mContext.getAssets();
        // readLine strips the line terminators, so lines are joined with nothing between them. If
        // the asset cannot be opened or read, the error is printed and the text gathered so far is
        // returned.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public static <T> List<T> fromJsonFile(Context mContext,String fileName, Class<T> clz) {
        String databaseString = JsonReadUtil.getJsonStr(mContext,fileName);
        List<T> parsedJson = new ArrayList<>();
        JsonParser parser = new JsonParser();

        // Nothing is caught here, unlike fromJsonArray, so a root that is not an array throws out
        // of this method.
        JsonArray jObjectsArray = parser.parse(databaseString).getAsJsonArray();
        for (JsonElement aJObjectArray : jObjectsArray) {
            T model = new Gson().fromJson(aJObjectArray, clz);
            parsedJson.add(model);
        }
        return parsedJson;
    }

    public static <T> List<T> fromJsonArray(String json, Class<T> clz) {
        List<T> parsedJson = new ArrayList<>();
        // Any failure ends the loop, and the elements converted before it are returned, or an
        // empty list if none were.
        try{
            JsonParser parser = new JsonParser();
            JsonArray jObjectsArray = parser.parse(json).getAsJsonArray();
            for (JsonElement aJObjectArray : jObjectsArray) {
                T model = new Gson().fromJson(aJObjectArray, clz);
                parsedJson.add(model);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        return parsedJson;
    }
}

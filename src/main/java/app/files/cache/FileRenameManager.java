/*
 * Keeps an in-memory index of cached download entries and uses it to pick unused copy names such
 * as doc(2). A lazily created singleton holds a deque of recent entries and a map grouping entries
 * by origin file name, and CacheManager provides persistence. init loads the cache on an io thread
 * into both collections. add updates them at once and saves in the background, and deleteAll
 * empties memory and then the cache. nextAvailableName reads only the map, so it sees only entries
 * that init's load or add has already placed there.
 */
package app.files.cache;

import app.text.LogUtil;
import app.text.TextUtil;
import filecache.CacheManager;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fileapp.cli.download.CacheEntry;

import rx.RxTransformers;

public class FileRenameManager {
  /**
   * volatile so the double-checked locking in getInstance publishes a fully built instance to
   * other threads.
   */
  private static volatile FileRenameManager instance;

  private Deque<CacheEntry> recentFiles = new ArrayDeque<>();
  /**
   * Keyed by origin file name; each list stays in insertion order until nextAvailableName sorts it
   * in place.
   */
  private Map<String, List<CacheEntry>> filesByOrigin = new HashMap<>();

  /**
   * Group 1 is everything before a trailing parenthesised number, and group 2 is that number with
   * its parentheses, so notes(3) gives notes and (3); the number must end the name.
   */
  private String patternText = "^(.+)(\\(\\d+\\))$";
  private Pattern pattern = Pattern.compile(patternText);

  private FileRenameManager() {
  }

  public static FileRenameManager getInstance() {
    if (instance == null) {
      synchronized (FileRenameManager.class) {
        if (instance == null) {
          instance = new FileRenameManager();
        }
      }
    }
    return instance;
  }

  /**
   * Runs inside init's Single on an io thread. The deque is replaced by the loaded list, while
   * each entry is appended to its origin group, which is created the first time that origin
   * appears.
   */
  private void loadFiles(SingleEmitter<List<CacheEntry>> observer) throws Exception {
    List<CacheEntry> fileEntries = CacheManager.getInstance().loadCachedFiles();
    //updating memory data
    recentFiles.clear();
    recentFiles.addAll(fileEntries);
    for(CacheEntry fileEntry: fileEntries) {
      List<CacheEntry> entries = filesByOrigin.get(fileEntry.getOriginFileName());
      if(entries==null) {
        entries = new ArrayList<>();
        entries.add(fileEntry);
        filesByOrigin.put(fileEntry.getOriginFileName(), entries);
      }else {
        entries.add(fileEntry);
      }
    }

    observer.onSuccess(fileEntries);
  }

  private void clearAll(SingleEmitter<Integer> observer) throws Exception {
    recentFiles.clear();
    filesByOrigin.clear();

    CacheManager.getInstance().clearCache();

    observer.onSuccess(0);
  }

  /**
   * Returns the trailing copy number without its parentheses: report(12) gives 12, while report or
   * report(1).txt give 0. Digits beyond int range make parseInt throw.
   */
  private int extractCopyIndex(String name) {
    Matcher matcher = pattern.matcher(name);
    if (matcher.find()) {
      LogUtil.log(matcher.group(0));
      LogUtil.log(matcher.group(1));
      LogUtil.log(matcher.group(2));
      String indexText = matcher.group(2);
      return Integer.parseInt(indexText.substring(1, indexText.length() - 1));
    } else {
      return 0;
    }
  }

  /**
   * The memory changes happen synchronously on the caller's thread, so getRecentFiles and
   * nextAvailableName see the entry at once; only saveFile runs on an io thread, and a failure
   * there is just logged.
   */
  public void add(CacheEntry fileEntry) {
    recentFiles.offerFirst(fileEntry);
    List<CacheEntry> entries = filesByOrigin.get(fileEntry.getOriginFileName());
    if(entries!=null) {
      entries.add(fileEntry);
    }else {
      entries = new ArrayList<>();
      entries.add(fileEntry);
      filesByOrigin.put(fileEntry.getOriginFileName(), entries);
    }

    Single.create((SingleOnSubscribe<Integer>) observer -> {
      //cached
      CacheManager.getInstance().saveFile(fileEntry);

      observer.onSuccess(0);
    }).subscribeOn(Schedulers.io())
            .subscribe(value -> LogUtil.log("add "+fileEntry.getFileName()), LogUtil::logError);
  }

  /**
   * Null or empty names, and names with no group, come back unchanged.
   */
  public String nextAvailableName(String name) {
    List<CacheEntry> entries = filesByOrigin.get(name);
    if(entries==null||TextUtil.isNullOrEmpty(name)) {
      return name;
    }
    // Sorts the stored list in place, the original name first and then by copy index ascending,
    // so the list in filesByOrigin is reordered too.
    Collections.sort(entries, (entry, t1) -> {
      // This is -1 when only entry equals name, which places the exact name ahead of its copies.
      int c = Boolean.compare(t1.getFileName().equals(name), entry.getFileName().equals(name));
      return c != 0 ? c : Integer.compare(extractCopyIndex(entry.getFileName()), extractCopyIndex(t1.getFileName()));
    });
    LogUtil.log(entries);
    //#check last one is same with name
    if(entries.size()>0&&entries.get(0).getFileName().equals(name)) {
      // Walks the sorted copies looking for the first gap in the numbering; prevCopyIndex stays 0
      // for the original at position 0. For doc, doc(2), doc(3), the jump from 0 to 2 breaks at
      // i=0, giving index 1.
      int i=0;
      int prevCopyIndex=0;
      while(i<entries.size()-1 ) {
        if(i>0) {
          prevCopyIndex=extractCopyIndex(entries.get(i).getFileName());
        }
        int copyIndex = extractCopyIndex(entries.get(i+1).getFileName());
        if(copyIndex-prevCopyIndex>1) {
          break;
        }
        i++;
      }

      int index = i+1;
      //#check if file extension
      String extension="";
      String originalName=name;
      // Splits at the last dot so the number goes before the extension: a.txt becomes a(1).txt.
      int lastIndex = name.lastIndexOf(".");
      if (lastIndex!=-1) {
        originalName=originalName.substring(0,lastIndex);
        extension=name.substring(lastIndex);
      }

      // For doc and doc(1), the loop ends at i=1 with index 2 and size-1 equal to 1, so doc(2) is
      // returned. For doc alone, index is 1 and size-1 is 0, so doc(1) is returned.
      if(index==entries.size()-1) {
        int copyIndexCandidate = index+1;
        return originalName + "(" + copyIndexCandidate + ")" + extension;
      }else {
        return originalName + "(" + index + ")" + extension;
      }
    }
    return name;
  }

  /**
   * Returns at once, and both collections fill later on an io thread.
   */
  public void init() {
    Single.create((SingleOnSubscribe<List<CacheEntry>>) observer -> loadFiles(observer)).subscribeOn(Schedulers.io())
            .subscribe(value -> {
      LogUtil.log("init success");
    }, LogUtil::logError);
  }

  /**
   * Returns the live deque rather than a copy, so callers share the manager's state.
   */
  public Deque<CacheEntry> getRecentFiles() {
    return recentFiles;
  }

  public void deleteAll() {
    Single.create((SingleOnSubscribe<Integer>) observer -> clearAll(observer)).compose(RxTransformers::applyIoSchedulers).subscribe(value -> {
      LogUtil.log("deleteAll success");
    }, LogUtil::logError);
  }
}

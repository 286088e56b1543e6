/*
 * Maps this app's data-binding layouts to binding classes, in both directions: from a layout
 * resource id to a binding object, from a root-view tag back to a resource id, and from a
 * binding-variable id to its name. A caller passes a layout resource id and its inflated root view
 * to getDataBinder. The id is first converted through INTERNAL_LAYOUT_ID_LOOKUP into a small local
 * number from 1 to 45. A switch on that number then checks the view's tag before building the
 * matching binding implementation. getLayoutId and convertBrIdToString read two static tables held
 * in nested classes, and collectDependencies names one more mapper from the androidx base-adapters
 * package.
 */
package com.soldenor.gallery.resize.clean;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.gallery.resize.clean.databinding.ActivityBigFileBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ActivityCompareBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ActivityCompressOptionBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ActivityCompressResultBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ActivityConvertScreenBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ActivityExactBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ActivityHiddenImagesBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ActivityHiddenVideosBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ActivityImagePreviewBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ActivityMainBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ActivityNonPhotoBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ActivityOptimizedHistoryBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ActivityPhotoOptimiseBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ActivityPlayVideoBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ActivityPremiumBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ActivityResultBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ActivityScreenShotBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ActivitySimilarBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ActivitySplashBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ActivityVideoCompressBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ActivityVideoOptimiseBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.BottomsheetVideoCompressBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.BottomsheetVideoDetailsBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.DialogCustomMailBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.DialogCustomResolutionBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.DialogCustomSizeBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.DialogDateFilterBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.DialogDeleteBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.DialogNameBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.DialogNotSaveBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.DialogPermissionsBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.DialogProgressBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.DialogQuitProcessBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.DialogRenameBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.FileTitleBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ItemCompressOptionBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ItemDuplicateImgBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ItemFileBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ItemHeightBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ItemHistoryBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ItemImgBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ItemResolutionBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.ListCompressResultBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.PopMenuBindingImpl;
import com.soldenor.gallery.resize.clean.databinding.RowLayoutDuplicateType1BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout needs entries in three places that must agree: INTERNAL_LAYOUT_ID_LOOKUP, a case in
 * the single-view getDataBinder, and InnerLayoutIdLookup. The tag string in the switch case and
 * the key in InnerLayoutIdLookup must be the same text, or tag-to-id and id-to-binding lookups
 * diverge.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 45 with no gaps and no zero. Zero is left free because
   * SparseIntArray.get returns 0 for a missing key, so 0 can only mean "not one of this mapper's
   * layouts". This first group, 1 to 21, covers the activity_* layouts.
   */
  private static final int LAYOUT_ACTIVITYBIGFILE = 1;

  private static final int LAYOUT_ACTIVITYCOMPARE = 2;

  private static final int LAYOUT_ACTIVITYCOMPRESSOPTION = 3;

  private static final int LAYOUT_ACTIVITYCOMPRESSRESULT = 4;

  private static final int LAYOUT_ACTIVITYCONVERTSCREEN = 5;

  private static final int LAYOUT_ACTIVITYEXACT = 6;

  private static final int LAYOUT_ACTIVITYHIDDENIMAGES = 7;

  private static final int LAYOUT_ACTIVITYHIDDENVIDEOS = 8;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYNONPHOTO = 11;

  private static final int LAYOUT_ACTIVITYOPTIMIZEDHISTORY = 12;

  private static final int LAYOUT_ACTIVITYPHOTOOPTIMISE = 13;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 14;

  private static final int LAYOUT_ACTIVITYPREMIUM = 15;

  private static final int LAYOUT_ACTIVITYRESULT = 16;

  private static final int LAYOUT_ACTIVITYSCREENSHOT = 17;

  private static final int LAYOUT_ACTIVITYSIMILAR = 18;

  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  private static final int LAYOUT_ACTIVITYVIDEOCOMPRESS = 20;

  private static final int LAYOUT_ACTIVITYVIDEOOPTIMISE = 21;

  /**
   * Numbers 22 and 23 are the two bottomsheet_* layouts; the numbering continues straight on from
   * the activity group.
   */
  private static final int LAYOUT_BOTTOMSHEETVIDEOCOMPRESS = 22;

  private static final int LAYOUT_BOTTOMSHEETVIDEODETAILS = 23;

  /**
   * Numbers 24 to 34 are the dialog_* layouts, in the same alphabetical order as their R.layout
   * entries in the static block below.
   */
  private static final int LAYOUT_DIALOGCUSTOMMAIL = 24;

  private static final int LAYOUT_DIALOGCUSTOMRESOLUTION = 25;

  private static final int LAYOUT_DIALOGCUSTOMSIZE = 26;

  private static final int LAYOUT_DIALOGDATEFILTER = 27;

  private static final int LAYOUT_DIALOGDELETE = 28;

  private static final int LAYOUT_DIALOGNAME = 29;

  private static final int LAYOUT_DIALOGNOTSAVE = 30;

  private static final int LAYOUT_DIALOGPERMISSIONS = 31;

  private static final int LAYOUT_DIALOGPROGRESS = 32;

  private static final int LAYOUT_DIALOGQUITPROCESS = 33;

  private static final int LAYOUT_DIALOGRENAME = 34;

  /**
   * Number 35 sits between the dialog and item groups; its place follows the alphabetical order of
   * the layout names, like every other number.
   */
  private static final int LAYOUT_FILETITLE = 35;

  /**
   * Numbers 36 to 42 are the item_* row layouts, the ones bound repeatedly inside lists.
   */
  private static final int LAYOUT_ITEMCOMPRESSOPTION = 36;

  private static final int LAYOUT_ITEMDUPLICATEIMG = 37;

  private static final int LAYOUT_ITEMFILE = 38;

  private static final int LAYOUT_ITEMHEIGHT = 39;

  private static final int LAYOUT_ITEMHISTORY = 40;

  private static final int LAYOUT_ITEMIMG = 41;

  private static final int LAYOUT_ITEMRESOLUTION = 42;

  /**
   * Number 43 is the only list_* layout; it must keep its own case in the switch below.
   */
  private static final int LAYOUT_LISTCOMPRESSRESULT = 43;

  private static final int LAYOUT_POPMENU = 44;

  /**
   * 45 is the highest local number, so it matches both the capacity passed to the lookup arrays
   * and the count of switch cases.
   */
  private static final int LAYOUT_ROWLAYOUTDUPLICATETYPE1 = 45;

  /**
   * Converts large, scattered R.layout resource ids into the dense numbers 1 to 45 above, so the
   * switch can branch on small constants. The initial capacity of 45 equals the number of put
   * calls, so filling the array needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // The order of puts does not matter, but each R.layout id must appear once. A second put for
    // the same id would overwrite the first, leaving one local number unreachable through this
    // table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_file, LAYOUT_ACTIVITYBIGFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compare, LAYOUT_ACTIVITYCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compress_option, LAYOUT_ACTIVITYCOMPRESSOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compress_result, LAYOUT_ACTIVITYCOMPRESSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_screen, LAYOUT_ACTIVITYCONVERTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exact, LAYOUT_ACTIVITYEXACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hidden_images, LAYOUT_ACTIVITYHIDDENIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hidden_videos, LAYOUT_ACTIVITYHIDDENVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_non_photo, LAYOUT_ACTIVITYNONPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_optimized_history, LAYOUT_ACTIVITYOPTIMIZEDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_optimise, LAYOUT_ACTIVITYPHOTOOPTIMISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_shot, LAYOUT_ACTIVITYSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_similar, LAYOUT_ACTIVITYSIMILAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_compress, LAYOUT_ACTIVITYVIDEOCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_optimise, LAYOUT_ACTIVITYVIDEOOPTIMISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_video_compress, LAYOUT_BOTTOMSHEETVIDEOCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_video_details, LAYOUT_BOTTOMSHEETVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_mail, LAYOUT_DIALOGCUSTOMMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_resolution, LAYOUT_DIALOGCUSTOMRESOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_size, LAYOUT_DIALOGCUSTOMSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_filter, LAYOUT_DIALOGDATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_name, LAYOUT_DIALOGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_save, LAYOUT_DIALOGNOTSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permissions, LAYOUT_DIALOGPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quit_process, LAYOUT_DIALOGQUITPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_title, LAYOUT_FILETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compress_option, LAYOUT_ITEMCOMPRESSOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duplicate_img, LAYOUT_ITEMDUPLICATEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_height, LAYOUT_ITEMHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resolution, LAYOUT_ITEMRESOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_compress_result, LAYOUT_LISTCOMPRESSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_menu, LAYOUT_POPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_duplicate_type_1, LAYOUT_ROWLAYOUTDUPLICATETYPE1);
  }

  /**
   * Returns a one-element list holding the mapper from androidx.databinding.library.baseAdapters,
   * so the data-binding runtime also consults that mapper alongside this one. The list is a fresh
   * ArrayList on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding object for a single-root layout. It translates the resource id to a local
   * number, checks the root view's tag against the one string expected for that layout, and
   * constructs the matching binding implementation. For example, R.layout.activity_main gives
   * local number 10, and a view tagged "layout/activity_main_0" yields a new
   * ActivityMainBindingImpl. An id this mapper does not know gives null, not an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table yields 0 here, which the check below treats as "not
    // handled by this mapper".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 45 are ever stored, so a positive value always has a matching case below.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag fails the same way for every layout,
      // whatever its local number.
      final Object tag = view.getTag();
      // A null tag is rejected with a RuntimeException rather than returning null. Only ids that
      // passed the lookup above reach this point, so unrelated layouts are never affected.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so for a known layout the method never
      // falls through to the final null. Each comparison is "literal".equals(tag), which is false
      // rather than failing for a tag that is not a String.
      switch(localizedLayoutId) {
        // The expected tag is the text "layout/", then the layout name, then "_0". Any other tag
        // value, including the same name with a different suffix, ends in IllegalArgumentException
        // carrying the received tag.
        case  LAYOUT_ACTIVITYBIGFILE: {
          if ("layout/activity_big_file_0".equals(tag)) {
            return new ActivityBigFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPARE: {
          if ("layout/activity_compare_0".equals(tag)) {
            return new ActivityCompareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPRESSOPTION: {
          if ("layout/activity_compress_option_0".equals(tag)) {
            return new ActivityCompressOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compress_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPRESSRESULT: {
          if ("layout/activity_compress_result_0".equals(tag)) {
            return new ActivityCompressResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compress_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERTSCREEN: {
          if ("layout/activity_convert_screen_0".equals(tag)) {
            return new ActivityConvertScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXACT: {
          if ("layout/activity_exact_0".equals(tag)) {
            return new ActivityExactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHIDDENIMAGES: {
          if ("layout/activity_hidden_images_0".equals(tag)) {
            return new ActivityHiddenImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hidden_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHIDDENVIDEOS: {
          if ("layout/activity_hidden_videos_0".equals(tag)) {
            return new ActivityHiddenVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hidden_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.activity_main maps to 10 and lands here. Tag
        // "layout/activity_main_0" builds the binding; a tag such as "layout/activity_main_1"
        // throws with that value in the message.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNONPHOTO: {
          if ("layout/activity_non_photo_0".equals(tag)) {
            return new ActivityNonPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_non_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTIMIZEDHISTORY: {
          if ("layout/activity_optimized_history_0".equals(tag)) {
            return new ActivityOptimizedHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_optimized_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOOPTIMISE: {
          if ("layout/activity_photo_optimise_0".equals(tag)) {
            return new ActivityPhotoOptimiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_optimise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new ActivityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENSHOT: {
          if ("layout/activity_screen_shot_0".equals(tag)) {
            return new ActivityScreenShotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_shot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMILAR: {
          if ("layout/activity_similar_0".equals(tag)) {
            return new ActivitySimilarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_similar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCOMPRESS: {
          if ("layout/activity_video_compress_0".equals(tag)) {
            return new ActivityVideoCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOOPTIMISE: {
          if ("layout/activity_video_optimise_0".equals(tag)) {
            return new ActivityVideoOptimiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_optimise is invalid. Received: " + tag);
        }
        // The bottom-sheet cases follow the same rule as the activities: the tag text must carry
        // the full layout file name.
        case  LAYOUT_BOTTOMSHEETVIDEOCOMPRESS: {
          if ("layout/bottomsheet_video_compress_0".equals(tag)) {
            return new BottomsheetVideoCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_video_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETVIDEODETAILS: {
          if ("layout/bottomsheet_video_details_0".equals(tag)) {
            return new BottomsheetVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMMAIL: {
          if ("layout/dialog_custom_mail_0".equals(tag)) {
            return new DialogCustomMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMRESOLUTION: {
          if ("layout/dialog_custom_resolution_0".equals(tag)) {
            return new DialogCustomResolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_resolution is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMSIZE: {
          if ("layout/dialog_custom_size_0".equals(tag)) {
            return new DialogCustomSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_size is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEFILTER: {
          if ("layout/dialog_date_filter_0".equals(tag)) {
            return new DialogDateFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNAME: {
          if ("layout/dialog_name_0".equals(tag)) {
            return new DialogNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTSAVE: {
          if ("layout/dialog_not_save_0".equals(tag)) {
            return new DialogNotSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_save is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONS: {
          if ("layout/dialog_permissions_0".equals(tag)) {
            return new DialogPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUITPROCESS: {
          if ("layout/dialog_quit_process_0".equals(tag)) {
            return new DialogQuitProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quit_process is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        // file_title keeps the same tag pattern even though it is neither an activity, a dialog
        // nor an item layout.
        case  LAYOUT_FILETITLE: {
          if ("layout/file_title_0".equals(tag)) {
            return new FileTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPRESSOPTION: {
          if ("layout/item_compress_option_0".equals(tag)) {
            return new ItemCompressOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compress_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUPLICATEIMG: {
          if ("layout/item_duplicate_img_0".equals(tag)) {
            return new ItemDuplicateImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duplicate_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILE: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEIGHT: {
          if ("layout/item_height_0".equals(tag)) {
            return new ItemHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_height is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMG: {
          if ("layout/item_img_0".equals(tag)) {
            return new ItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESOLUTION: {
          if ("layout/item_resolution_0".equals(tag)) {
            return new ItemResolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resolution is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCOMPRESSRESULT: {
          if ("layout/list_compress_result_0".equals(tag)) {
            return new ListCompressResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_compress_result is invalid. Received: " + tag);
        }
        case  LAYOUT_POPMENU: {
          if ("layout/pop_menu_0".equals(tag)) {
            return new PopMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_menu is invalid. Received: " + tag);
        }
        // Last case, local number 45. A new layout added after it needs number 46, a raised
        // capacity in both lookup tables, and its own case here.
        case  LAYOUT_ROWLAYOUTDUPLICATETYPE1: {
          if ("layout/row_layout_duplicate_type_1_0".equals(tag)) {
            return new RowLayoutDuplicateType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_duplicate_type_1 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // above returns or throws.
    return null;
  }

  /**
   * Multi-root variant taking an array of root views. A null or empty array gives null at once;
   * otherwise only the first view's tag is checked, under the same rules as the single-view
   * method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before any lookup, so an empty array for an unknown layout also returns null
    // rather than reaching views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id table as the single-view method, so both overloads agree on which
    // layouts belong to this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag; tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layout ids and, since the switch above has no cases, also for known ids
    // whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id, using InnerLayoutIdLookup. For
   * example, "layout/dialog_delete_0" gives R.layout.dialog_delete, while null, an unknown string,
   * or a tag with another suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first so the map is never queried with a null key.
    if (tag == null) {
      return 0;
    }
    // The value is kept boxed so a missing key can be told apart from a stored id. Unboxing a null
    // Integer directly would throw NullPointerException; the conditional below turns that case
    // into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Only 0 and 1 are known, giving "_all" and
   * "RowModel"; any other id, negative ones included, gives null because SparseArray.get returns
   * null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose static block runs the first time sKeys is read, so the name table is built
   * on the first convertBrIdToString call rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries added below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with "_all"; together with id 1 these are the only ids convertBrIdToString
      // can name.
      sKeys.put(0, "_all");
      sKeys.put(1, "RowModel");
    }
  }

  /**
   * Holder for the tag-to-layout table; like InnerBrLookup, it is filled the first time
   * getLayoutId reads sKeys. Its keys are the same tag strings the single-view getDataBinder
   * checks, and its values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 45 up to 64 buckets, and with the default 0.75 load
     * factor it resizes only past 48 entries. The 45 entries below therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key here must match, character for character, the literal in the matching
      // getDataBinder case. If it differs, getLayoutId returns 0 for a tag that getDataBinder
      // would accept.
      sKeys.put("layout/activity_big_file_0", com.soldenor.gallery.resize.clean.R.layout.activity_big_file);
      sKeys.put("layout/activity_compare_0", com.soldenor.gallery.resize.clean.R.layout.activity_compare);
      sKeys.put("layout/activity_compress_option_0", com.soldenor.gallery.resize.clean.R.layout.activity_compress_option);
      sKeys.put("layout/activity_compress_result_0", com.soldenor.gallery.resize.clean.R.layout.activity_compress_result);
      sKeys.put("layout/activity_convert_screen_0", com.soldenor.gallery.resize.clean.R.layout.activity_convert_screen);
      sKeys.put("layout/activity_exact_0", com.soldenor.gallery.resize.clean.R.layout.activity_exact);
      sKeys.put("layout/activity_hidden_images_0", com.soldenor.gallery.resize.clean.R.layout.activity_hidden_images);
      sKeys.put("layout/activity_hidden_videos_0", com.soldenor.gallery.resize.clean.R.layout.activity_hidden_videos);
      sKeys.put("layout/activity_image_preview_0", com.soldenor.gallery.resize.clean.R.layout.activity_image_preview);
      sKeys.put("layout/activity_main_0", com.soldenor.gallery.resize.clean.R.layout.activity_main);
      sKeys.put("layout/activity_non_photo_0", com.soldenor.gallery.resize.clean.R.layout.activity_non_photo);
      sKeys.put("layout/activity_optimized_history_0", com.soldenor.gallery.resize.clean.R.layout.activity_optimized_history);
      sKeys.put("layout/activity_photo_optimise_0", com.soldenor.gallery.resize.clean.R.layout.activity_photo_optimise);
      sKeys.put("layout/activity_play_video_0", com.soldenor.gallery.resize.clean.R.layout.activity_play_video);
      sKeys.put("layout/activity_premium_0", com.soldenor.gallery.resize.clean.R.layout.activity_premium);
      sKeys.put("layout/activity_result_0", com.soldenor.gallery.resize.clean.R.layout.activity_result);
      sKeys.put("layout/activity_screen_shot_0", com.soldenor.gallery.resize.clean.R.layout.activity_screen_shot);
      sKeys.put("layout/activity_similar_0", com.soldenor.gallery.resize.clean.R.layout.activity_similar);
      sKeys.put("layout/activity_splash_0", com.soldenor.gallery.resize.clean.R.layout.activity_splash);
      sKeys.put("layout/activity_video_compress_0", com.soldenor.gallery.resize.clean.R.layout.activity_video_compress);
      sKeys.put("layout/activity_video_optimise_0", com.soldenor.gallery.resize.clean.R.layout.activity_video_optimise);
      // The bottom-sheet keys follow the same "layout/<name>_0" pattern, so a renamed layout file
      // must be changed here and in its switch case together.
      sKeys.put("layout/bottomsheet_video_compress_0", com.soldenor.gallery.resize.clean.R.layout.bottomsheet_video_compress);
      sKeys.put("layout/bottomsheet_video_details_0", com.soldenor.gallery.resize.clean.R.layout.bottomsheet_video_details);
      sKeys.put("layout/dialog_custom_mail_0", com.soldenor.gallery.resize.clean.R.layout.dialog_custom_mail);
      sKeys.put("layout/dialog_custom_resolution_0", com.soldenor.gallery.resize.clean.R.layout.dialog_custom_resolution);
      sKeys.put("layout/dialog_custom_size_0", com.soldenor.gallery.resize.clean.R.layout.dialog_custom_size);
      sKeys.put("layout/dialog_date_filter_0", com.soldenor.gallery.resize.clean.R.layout.dialog_date_filter);
      sKeys.put("layout/dialog_delete_0", com.soldenor.gallery.resize.clean.R.layout.dialog_delete);
      sKeys.put("layout/dialog_name_0", com.soldenor.gallery.resize.clean.R.layout.dialog_name);
      sKeys.put("layout/dialog_not_save_0", com.soldenor.gallery.resize.clean.R.layout.dialog_not_save);
      sKeys.put("layout/dialog_permissions_0", com.soldenor.gallery.resize.clean.R.layout.dialog_permissions);
      sKeys.put("layout/dialog_progress_0", com.soldenor.gallery.resize.clean.R.layout.dialog_progress);
      sKeys.put("layout/dialog_quit_process_0", com.soldenor.gallery.resize.clean.R.layout.dialog_quit_process);
      sKeys.put("layout/dialog_rename_0", com.soldenor.gallery.resize.clean.R.layout.dialog_rename);
      // Values are written with the fully qualified R class, but they resolve to the same R.layout
      // fields used in INTERNAL_LAYOUT_ID_LOOKUP above.
      sKeys.put("layout/file_title_0", com.soldenor.gallery.resize.clean.R.layout.file_title);
      sKeys.put("layout/item_compress_option_0", com.soldenor.gallery.resize.clean.R.layout.item_compress_option);
      sKeys.put("layout/item_duplicate_img_0", com.soldenor.gallery.resize.clean.R.layout.item_duplicate_img);
      sKeys.put("layout/item_file_0", com.soldenor.gallery.resize.clean.R.layout.item_file);
      sKeys.put("layout/item_height_0", com.soldenor.gallery.resize.clean.R.layout.item_height);
      sKeys.put("layout/item_history_0", com.soldenor.gallery.resize.clean.R.layout.item_history);
      sKeys.put("layout/item_img_0", com.soldenor.gallery.resize.clean.R.layout.item_img);
      sKeys.put("layout/item_resolution_0", com.soldenor.gallery.resize.clean.R.layout.item_resolution);
      sKeys.put("layout/list_compress_result_0", com.soldenor.gallery.resize.clean.R.layout.list_compress_result);
      sKeys.put("layout/pop_menu_0", com.soldenor.gallery.resize.clean.R.layout.pop_menu);
      // Last of the 45 entries. It pairs with local number 45 and with the final case of the
      // single-view getDataBinder.
      sKeys.put("layout/row_layout_duplicate_type_1_0", com.soldenor.gallery.resize.clean.R.layout.row_layout_duplicate_type_1);
    }
  }
}

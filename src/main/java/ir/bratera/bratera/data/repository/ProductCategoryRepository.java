/*
 * Keeps the product category tree in a local database through ProductCategoryDao, and answers tree
 * queries from it. getProductCategories refills it on the executor when RemoteConfigRepository
 * reports an update or when no children are stored for the given parent. A refill replaces every
 * stored row with the flattened server tree and then records the new version. The read methods run
 * DAO queries on the executor and post into a LiveData that is returned at once. Rows are linked
 * only by parentId, and parent id 0 is queried as the first level. Ids are strings in the entity
 * but parsed to int for each query.
 */
package ir.bratera.bratera.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.data.model.entity.ProductCategory;
import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.source.local.database.dao.ProductCategoryDao;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException;
import ir.bratera.graphql.GetProductCategoriesQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ProductCategoryRepository {
    WebApi webApi;
    ProductCategoryDao productCategoryDao;
    RemoteConfigRepository remoteConfigRepository;
    private UserSessionRepository sessionRepository;
    private Executor executor;

    public ProductCategoryRepository(Executor executor, WebApi webApi, UserSessionRepository sessionRepository, RemoteConfigRepository remoteConfigRepository, ProductCategoryDao productCategoryDao) {
        this.executor = executor;
        this.webApi = webApi;
        this.sessionRepository = sessionRepository;
        this.remoteConfigRepository = remoteConfigRepository;
        this.productCategoryDao = productCategoryDao;
    }

    /**
     * Flattens the server tree, at most three levels deep, into one list in depth-first order. For
     * example, result A with child B, whose children are C and D, gives [A, B, C, D]. Null or
     * empty child lists are skipped, and each parent link comes from the server's parentId.
     */
    final List<ProductCategory> getCategoriesFromWebApiResult(List<GetProductCategoriesQuery.Result> results) {
        List<ProductCategory> categories = new ArrayList<>();
        for (GetProductCategoriesQuery.Result result : results) {
            categories.add(new ProductCategory(result.getId(), result.getParentId(), result.getTitle()));
            if (result.getChildren() != null && !result.getChildren().isEmpty()) {
                for (GetProductCategoriesQuery.Child child : result.getChildren()) {
                    categories.add(new ProductCategory(child.getId(), child.getParentId(), child.getTitle()));
                    if (child.getChildren() != null && !child.getChildren().isEmpty()) {
                        for (GetProductCategoriesQuery.Child1 child1 : child.getChildren()) {
                            ProductCategory category = (new ProductCategory(child1.getId(), child1.getParentId(), child1.getTitle()));
                            // Only third-level entries copy a placeholder, and only when the
                            // server sent one; otherwise the entity keeps its own value.
                            if (child1.getPlaceholder() != null) {
                                category.setPlaceHolder(child1.getPlaceholder());
                            }
                            categories.add(category);
                        }
                    }
                }
            }
        }
        return categories;
    }

    /**
     * Loads the rows with parent id 0, then runs one more query per row to attach its children. A
     * row without children is left untouched here, whereas getChildCategoryList sets childes to
     * null. An id that is not numeric makes Integer.parseInt throw on the executor thread, and no
     * value is posted.
     */
    public LiveData<List<ProductCategory>> getCategoriesFirstLevelWithChildes() {
        MutableLiveData<List<ProductCategory>> data = new MutableLiveData<>();
        executor.execute(() -> {
            List<ProductCategory> parentProductCategories = productCategoryDao.getProductCategoryWithParentId(0);
            for (int i = 0; i < parentProductCategories.size(); i++) {
                List<ProductCategory> parentProductCategory = productCategoryDao.getProductCategoryWithParentId(Integer.parseInt(parentProductCategories.get(i).getId()));
                if (!parentProductCategory.isEmpty()) {
                    parentProductCategories.get(i).setChildes(parentProductCategory);
                }
            }
            data.postValue(parentProductCategories);
        });
        return data;
    }

    /**
     * Starts as "", so observers get an empty string at once. It looks up the category's stored
     * row, then its parent, then its grandparent. If all three are found, it posts the stored
     * row's placeholder, or the fixed default text when that is null. If the category and parent
     * are found but no grandparent, it posts the default text. If either the category or its
     * parent is missing, nothing more is posted and the value stays "".
     */
    public LiveData<String> getCategoryPlaceHolder(ProductCategory productCategory) {
        MutableLiveData<String> data = new MutableLiveData<>("");
        executor.execute(() -> {
            List<ProductCategory> productCategoryChild = productCategoryDao.getProductCategoryWithId(Integer.parseInt(productCategory.getId()));
            if (productCategoryChild != null && productCategoryChild.size() > 0) {
                List<ProductCategory> productCategoryParent = productCategoryDao.getProductCategoryWithId(Integer.parseInt(productCategory.getParentId()));
                if (productCategoryParent != null && productCategoryParent.size() > 0) {
                    List<ProductCategory> productCategoryParent2 = productCategoryDao.getProductCategoryWithId(Integer.parseInt(productCategoryParent.get(0).getParentId()));
                    if (productCategoryParent2 != null && productCategoryParent2.size() > 0) {
                        if (productCategoryChild.get(0).getPlaceHolder() != null) {
                            data.postValue(productCategoryChild.get(0).getPlaceHolder());
                        } else {
                            data.postValue("نام محصول");
                        }
                    } else {
                        data.postValue("نام محصول");
                    }
                }
            }
        });
        return data;
    }

    /**
     * Builds titles from the highest level down: three titles when a grandparent row exists, two
     * when only the parent does. If the category's own row or its parent row is not found, nothing
     * is posted and the LiveData stays unset.
     */
    public LiveData<String[]> getCategoryTitles(ProductCategory productCategory) {
        MutableLiveData<String[]> data = new MutableLiveData<>();
        executor.execute(() -> {
            List<ProductCategory> productCategoryChild = productCategoryDao.getProductCategoryWithId(Integer.parseInt(productCategory.getId()));
            if (productCategoryChild != null && productCategoryChild.size() > 0) {
                List<ProductCategory> productCategoryParent = productCategoryDao.getProductCategoryWithId(Integer.parseInt(productCategory.getParentId()));
                if (productCategoryParent != null && productCategoryParent.size() > 0) {
                    List<ProductCategory> productCategoryParent2 = productCategoryDao.getProductCategoryWithId(Integer.parseInt(productCategoryParent.get(0).getParentId()));
                    if (productCategoryParent2 != null && productCategoryParent2.size() > 0) {
                        data.postValue(new String[]{productCategoryParent2.get(0).getTitle(), productCategoryParent.get(0).getTitle(), productCategoryChild.get(0).getTitle()});
                    } else {
                        data.postValue(new String[]{productCategoryParent.get(0).getTitle(), productCategoryChild.get(0).getTitle()});
                    }
                }
            }
        });
        return data;
    }

    /**
     * Posts the direct children of the given id. Each child's childes is set to its own children,
     * or to null when it has none, so callers test for null rather than for an empty list.
     */
    public LiveData<List<ProductCategory>> getChildCategoryList(String productCategoryId) {
        MutableLiveData<List<ProductCategory>> data = new MutableLiveData<>();
        executor.execute(() -> {
            List<ProductCategory> childProductCategories = productCategoryDao.getProductCategoryWithParentId(Integer.parseInt(productCategoryId));
            for (int i = 0; i < childProductCategories.size(); i++) {
                List<ProductCategory> grandSonProductCategory = productCategoryDao.getProductCategoryWithParentId(Integer.parseInt(childProductCategories.get(i).getId()));
                if (!grandSonProductCategory.isEmpty()) {
                    childProductCategories.get(i).setChildes(grandSonProductCategory);
                } else {
                    childProductCategories.get(i).setChildes(null);
                }
            }
            data.postValue(childProductCategories);
        });
        return data;
    }


    /**
     * Posts every stored category as one flat list, in the order the DAO returns them, with no
     * children attached.
     */
    public LiveData<List<ProductCategory>> getDeepCategoryList() {
        MutableLiveData<List<ProductCategory>> data = new MutableLiveData<>();
        List<ProductCategory> tempList = new ArrayList<>();
        executor.execute(() -> {
            List<ProductCategory> parentProductCategories = productCategoryDao.getAllProductCategory();
            data.postValue(parentProductCategories);
        });
        return data;
    }

    /**
     * The posted DataWrapper carries no data; success is a wrapper with no exception. categoryId
     * is parsed here on the caller's thread, so a non-numeric id throws before any work is queued.
     */
    public LiveData<DataWrapper<Void>> getProductCategories(String categoryId, boolean isNewCategory) {
        MutableLiveData<DataWrapper<Void>> data = new MutableLiveData<>();
        int parentId = Integer.parseInt(categoryId);
        executor.execute(() -> {
            // The DAO check runs inside the executor. For example, with an empty table any parent
            // query returns no rows, so a fetch happens even if remote config reports no update.
            boolean shouldUpdateLocalDatabase = remoteConfigRepository.shouldUpdateProductCategory() || productCategoryDao.getProductCategoryWithParentId(parentId).isEmpty();

            if (!shouldUpdateLocalDatabase) {
                // Already up to date: posts an empty success without contacting the server.
                data.postValue(new DataWrapper<>(null, null));
                return;
            }

            // getSession is called from the executor thread, and its callbacks may arrive later on
            // another thread. Every result goes through postValue for this reason.
            sessionRepository.getSession(new UserSessionRepository.Listener() {
                @Override
                public void onSuccess(UserSession userSession) {
                    String token = userSession.getAccessToken();
                    webApi.getProductCategories(token, categoryId, isNewCategory, productCategoryResponseWrapper -> {
                        if (productCategoryResponseWrapper.hasException()) {
                            // Calls this listener's own onFailure, so a WebApi error is reported
                            // as a new UnknownApiException and the original exception is dropped.
                            onFailure();
                        } else {
                            List<ProductCategory> receivedCategories = getCategoriesFromWebApiResult(productCategoryResponseWrapper.getData());
                            //Remove all categories and put new items
                            productCategoryDao.removeAllCategory();
                            // Every stored category is removed first, not only those under
                            // categoryId, so after a refresh the table holds exactly the received
                            // list. These DAO calls run on whichever thread delivers the WebApi
                            // callback.
                            productCategoryDao.insertProductCategory(receivedCategories);
                            // Recorded only after the new rows have been inserted; if an earlier
                            // step throws, the version is not updated.
                            remoteConfigRepository.updateCurrentProductCategoryVersion();
                            data.postValue(new DataWrapper<>(null, null));
                        }
                    });
                }

                @Override
                public void onFailure() {
                    data.postValue(new DataWrapper<>(new UnknownApiException(), null));
                }
            });
        });

        return data;
    }

    /**
     * Posts the siblings of the given category, meaning all rows that share its parent, each with
     * its children attached or set to null. For example, id 12 with parent 3 posts every child of
     * 3, and each is filled with its own children. If the category is not stored, nothing is
     * posted.
     */
    public LiveData<List<ProductCategory>> getSecondLevel(String productCategoryId) {
        MutableLiveData<List<ProductCategory>> data = new MutableLiveData<>();
        executor.execute(() -> {
            List<ProductCategory> productCategoryChild = productCategoryDao.getProductCategoryWithId(Integer.parseInt(productCategoryId));
            if (productCategoryChild != null && productCategoryChild.size() > 0) {
                List<ProductCategory> productCategoryParent1 = productCategoryDao.getProductCategoryWithParentId(Integer.parseInt(productCategoryChild.get(0).getParentId()));
                for (int i = 0; i < productCategoryParent1.size(); i++) {
                    List<ProductCategory> grandSonProductCategory = productCategoryDao.getProductCategoryWithParentId(Integer.parseInt(productCategoryParent1.get(i).getId()));
                    if (!grandSonProductCategory.isEmpty()) {
                        productCategoryParent1.get(i).setChildes(grandSonProductCategory);
                    } else {
                        productCategoryParent1.get(i).setChildes(null);
                    }
                }
                data.postValue(productCategoryParent1);
            }
        });

        return data;
    }

    /**
     * Posts true only when the row exists and its parentId is the string "0". Unlike the other
     * readers, a missing row still posts a value, false.
     */
    public LiveData<Boolean> isSecondLevel(String productCategoryId) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        executor.execute(() -> {
            List<ProductCategory> grandSonCategory = productCategoryDao.getProductCategoryWithId(Integer.parseInt(productCategoryId));
            data.postValue(grandSonCategory != null && grandSonCategory.size() > 0 && grandSonCategory.get(0).getParentId().equals("0"));
        });

        return data;
    }
}

/*
 * A mutable holder for the general-info step of a product: the primary and gallery pictures, an
 * optional video, the name, the description, the price and the discounted price, plus the review
 * flag and rejection reasons. The fragment fills it from user input, and the editor ViewModel
 * keeps it between steps. The two full constructors differ only in the video argument.
 */
package ir.bratera.bratera.producteditor;

import java.util.List;

public class ProductGeneralInfo {
    private ProductPicture primaryPicture;
    private List<ProductPicture> galleryPictures;
    private String name;
    private String description;
    /**
     * Nullable. The fragment stores null here when the price field is empty or cannot be parsed.
     */
    private Long price;
    private Long discountedPrice;
    /**
     * Neither this flag nor rejectionReasonsList has a setter, so only a constructor can set them.
     */
    private boolean isUnderReview;
    private List<String> rejectionReasonsList;

    /**
     * Stays null unless the nine-argument constructor or setProductVideo supplies it.
     */
    private ProductVideo productVideo;

    public ProductGeneralInfo(ProductPicture primaryPicture, List<ProductPicture> galleryPictures, String name, String description, Long price, Long discountedPrice, boolean isUnderReview, List<String> rejectionReasonsList) {
        this.primaryPicture = primaryPicture;
        this.galleryPictures = galleryPictures;
        this.name = name;
        this.description = description;
        this.price = price;
        this.discountedPrice = discountedPrice;
        this.isUnderReview = isUnderReview;
        this.rejectionReasonsList = rejectionReasonsList;
    }

    /**
     * Same as the eight-argument constructor, but it also sets the video.
     */
    public ProductGeneralInfo(ProductPicture primaryPicture, List<ProductPicture> galleryPictures, String name, String description, Long price, Long discountedPrice, boolean isUnderReview, List<String> rejectionReasonsList,ProductVideo productVideo) {
        this.primaryPicture = primaryPicture;
        this.galleryPictures = galleryPictures;
        this.name = name;
        this.description = description;
        this.price = price;
        this.discountedPrice = discountedPrice;
        this.isUnderReview = isUnderReview;
        this.rejectionReasonsList = rejectionReasonsList;
        this.productVideo = productVideo;
    }

    /**
     * Every reference field stays null and isUnderReview stays false until the setters are called.
     */
    public ProductGeneralInfo() {
    }

    public String getDescription() {
        return description;
    }

    public Long getDiscountedPrice() {
        return discountedPrice;
    }

    public List<ProductPicture> getGalleryPictures() {
        return galleryPictures;
    }

    public String getName() {
        return name;
    }

    public Long getPrice() {
        return price;
    }

    public ProductPicture getPrimaryPicture() {
        return primaryPicture;
    }

    public boolean isUnderReview() {
        return isUnderReview;
    }

    public List<String> getRejectionReasonsList() {
        return rejectionReasonsList;
    }

    public ProductVideo getProductVideo() {
        return productVideo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountedPrice(Long discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setGalleryPictures(List<ProductPicture> galleryPictures) {
        this.galleryPictures = galleryPictures;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public void setPrimaryPicture(ProductPicture primaryPicture) {
        this.primaryPicture = primaryPicture;
    }

    public void setProductVideo (ProductVideo productVideo) {
        this.productVideo = productVideo;
    }


}

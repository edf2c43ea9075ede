/*
 * Gson-mapped description of one stored file, holding its extension, name and path, each under the
 * JSON key given in its SerializedName, with plain getters and setters.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class ApplicationCSImageModel implements Model{

    /**
     * These fields have no Expose annotation, so a Gson instance set to exclude fields without
     * Expose skips them, while default Gson maps them.
     */
    @SerializedName("FileExtension")
    private String FileExtension;
    @SerializedName("FileName")
    private String FileName;
    /**
     * FilePath is kept as a raw string; nothing here joins it with FileName or FileExtension.
     */
    @SerializedName("FilePath")
    private String FilePath;

    /**
     * 
     * @return
     * The FileExtension
     */
    public String getFileExtension() {
        return FileExtension;
    }

    /**
     * 
     * @param FileExtension
     * The FileExtension
     */
    public void setFileExtension(String FileExtension) {
        this.FileExtension = FileExtension;
    }

    /**
     * 
     * @return
     * The FileName
     */
    public String getFileName() {
        return FileName;
    }

    /**
     * 
     * @param FileName
     * The FileName
     */
    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    /**
     * 
     * @return
     * The FilePath
     */
    public String getFilePath() {
        return FilePath;
    }

    /**
     * 
     * @param FilePath
     * The FilePath
     */
    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    @Override
    public Integer getID() {
        // Returns null for every instance, since the model has no id field.
        return null;
    }
}
